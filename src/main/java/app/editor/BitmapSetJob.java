/*
 * Runs as a coroutine body that adds one bitmap to the photo editor held in the view model's
 * current state. create builds a new instance carrying the same view model and bitmap for each
 * continuation. invoke runs invokeSuspend once with Unit and returns Unit. If the state has no
 * photo editor yet, the bitmap is not added anywhere.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.ui.components.PhotoEditor;
import app.util.CommonUtils;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public final class BitmapSetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlipViewModel state;
    public final Bitmap bitmap;

    public BitmapSetJob(SlipViewModel state, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapSetJob(this.state, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BitmapSetJob job = (BitmapSetJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is not passed on; invoke returns Unit either way.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        PhotoEditor photoEditor = ((EditorUiState) this.state.getState()).photoEditor;
        if (photoEditor != null) {
            photoEditor.addImage(this.bitmap);
        }
        return Unit.INSTANCE;
    }
}
