/*
 * Renders the current text as a 384 by 384 barcode in a coroutine and always reports the outcome
 * through a callback. Unlike BarcodeBitmapLoader, it reads the format from the executor's current
 * state when it runs, not from a captured value. Success passes the bitmap; any throw passes null.
 * invoke builds a fresh instance through create and runs invokeSuspend on it.
 */
package app.barcode;

import android.graphics.Bitmap;
import app.imaging.BitMatrix;
import app.util.CommonUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import state.StateHolder;

public final class BarcodeBitmapRender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrCodeExecutor executor;
    public final String text;
    public final Function1 onRendered;

    public BarcodeBitmapRender(
            final QrCodeExecutor executor,
            final String text,
            final Function1 onRendered,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.executor = executor;
        this.text = text;
        this.onRendered = onRendered;
    }

    /**
     * The scope argument is ignored here; only the executor, text and callback carry over to the
     * new instance.
     */
    public Continuation create(final Object obj, final Continuation continuation) {
        return new BarcodeBitmapRender(executor, text, onRendered, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(final Object obj, final Object obj2) {
        return ((BarcodeBitmapRender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        String str = text;
        final StateHolder holder = executor;
        Object result;
        try {
            // If the current state is not a QrCodeState, the cast throws inside the try, and the
            // callback receives null.
            final BitMatrix matrix = new com.google.android.gms.common.internal.e_2(10)
                    .s(str, ((QrCodeState) holder.currentState()).barcodeFormat, 384, 384, null);
            final int width = matrix.width;
            final int height = matrix.height;
            // Row-major layout where index = y * width + x; with width 384, x = 5, y = 2 maps to
            // index 773.
            final int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                final int rowOffset = y * width;
                for (int x = 0; x < width; x++) {
                    // black for set modules, white otherwise
                    pixels[rowOffset + x] = matrix.get(x, y) ? -16777216 : -1;
                }
            }
            final Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The bitmap goes into result before setPixels runs, so a throw from setPixels
            // overwrites it with the failure value.
            result = createBitmap;
            createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (final Throwable t) {
            result = CommonUtils.failure(t);
        }
        // a failed render is reported as a null bitmap
        final Bitmap bitmap = (Bitmap) (result instanceof Result.Failure ? null : result);
        // The callback runs on both paths, unlike in BarcodeBitmapLoader.
        onRendered.invoke(bitmap);
        return Unit.INSTANCE;
    }
}
