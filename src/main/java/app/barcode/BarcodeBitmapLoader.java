/*
 * Renders a barcode for fixed text and a fixed format into a bitmap inside a coroutine and hands
 * the bitmap to a callback. The coroutine machinery calls invoke, which builds a fresh copy
 * through create and runs invokeSuspend on it. invokeSuspend turns the encoded matrix into an ARGB
 * pixel array and then into a Bitmap. The callback runs only when every step succeeds.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.imaging.BitMatrix;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.google.zxing.BarcodeFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BarcodeBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope argument that create receives; invokeSuspend reads it back as a
     * CoroutineScope.
     */
    public Object result;
    public final String text;
    public final BarcodeFormat barcodeFormat;
    public final Function1 onRendered;

    public BarcodeBitmapLoader(
            final String text,
            final BarcodeFormat barcodeFormat,
            final Function1 onRendered,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.text = text;
        this.barcodeFormat = barcodeFormat;
        this.onRendered = onRendered;
    }

    /**
     * Builds a new instance with the same text, format and callback, so each run starts with its
     * own state and its own continuation.
     */
    public final Continuation create(final Object scope, final Continuation continuation) {
        final BarcodeBitmapLoader barcodeBitmapLoader = new BarcodeBitmapLoader(text, this.barcodeFormat, this.onRendered, continuation);
        barcodeBitmapLoader.result = scope;
        return barcodeBitmapLoader;
    }

    @Override // functions.Function2
    public final Object invoke(final Object scope, final Object completion) {
        // Each call goes through create first, so the instance that runs is never the one invoke
        // was called on.
        return ((BarcodeBitmapLoader) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        CommonUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope)result;
        String text = this.text;
        final BarcodeFormat barcodeFormat = this.barcodeFormat;
        final Function1 onRendered = this.onRendered;
        try {
            com.google.android.gms.common.internal.e_2 writer = new com.google.android.gms.common.internal.e_2(10);
            // Asks for a 480 by 320 symbol, but the loops below size everything from the width and
            // height of the returned matrix.
            BitMatrix matrix = writer.s(text, barcodeFormat, 480, 320, null);

            final int width = matrix.width;
            final int height = matrix.height;
            // Row-major layout where index = y * width + x; with width 480, the module at x = 2, y
            // = 1 lands at index 482.
            final int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                final int rowOffset = y * width;
                for (int x = 0; x < width; ++x) {
                    // black for set modules, white otherwise
                    pixels[rowOffset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // An offset of 0 and a stride equal to width match the row-major layout of pixels
            // exactly.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // The callback receives the bitmap only on this success path.
            onRendered.invoke(bitmap);
        } catch (final Throwable t) {
            // The value from failure is not stored, so on any throw the callback never runs and
            // the coroutine still returns Unit.
            CommonUtils.failure(t);
        }
        return Unit.INSTANCE;
    }
}
