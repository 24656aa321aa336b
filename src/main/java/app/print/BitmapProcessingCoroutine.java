/*
 * Coroutine body that returns the bitmap produced by ConfigRepository.processBitmap from the view
 * model's imageLoader and the captured bitmap. invoke creates a fresh instance bound to the given
 * continuation and runs it at once. The body never suspends, so its return value is the Bitmap the
 * caller receives.
 */
package app.print;

import app.ocr2.ConfigRepository;
import kotlinx.coroutines.CoroutineScope;
import app.util.CommonUtils;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BitmapProcessingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Bitmap>, Object> {
    public final PrintViewModel $executor;
    public final Bitmap $bitmap;

    public BitmapProcessingCoroutine(PrintViewModel printViewModel, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$executor = printViewModel;
        this.$bitmap = bitmap;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapProcessingCoroutine(this.$executor, this.$bitmap, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Bitmap> continuation) {
        return ((BitmapProcessingCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // The captured bitmap is handed over as is. Whether a new bitmap comes back or the same
        // one depends on processBitmap.
        return ConfigRepository.processBitmap(this.$executor.imageLoader, this.$bitmap);
    }
}
