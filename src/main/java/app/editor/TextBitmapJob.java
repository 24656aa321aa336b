/*
 * Coroutine body that renders the given text to a bitmap with TextRenderer, adds it to the current
 * photo editor, and then sets the tool back to 0 through selectTool. A throw from rendering is
 * caught and passed to CommonUtils.failure, so the tool reset still runs. invoke runs the body
 * once and returns Unit.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.ocr2.ConfigRepository;
import app.render.TextRenderer;
import app.ui.components.PhotoEditor;
import app.util.CommonUtils;

import android.graphics.Bitmap;

import io.ktor.utils.io.I_2;

import kotlin.coroutines.Continuation;

public final class TextBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlipViewModel editor;
    public final String text;

    public TextBitmapJob(SlipViewModel editor, String text, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextBitmapJob(this.editor, this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TextBitmapJob job = (TextBitmapJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CommonUtils.throwOnFailure(obj);
        SlipViewModel slipViewModel = this.editor;
        ConfigRepository configRepository = slipViewModel.repository;
        String text = this.text;
        configRepository.getClass();
        I_2.S(text, "text");
        try {
            result = new TextRenderer(text).render();
        } catch (Throwable error) {
            result = CommonUtils.failure(error);
        }
        // A Result.Failure value or a null render result leaves bitmap null, and nothing is added.
        Bitmap bitmap = (Bitmap) (result instanceof Failure ? null : result);
        if (bitmap != null) {
            PhotoEditor photoEditor = ((EditorUiState) slipViewModel.getState()).photoEditor;
            if (photoEditor != null) {
                photoEditor.addImage(bitmap);
            }
        }
        // Runs whether or not a bitmap was added. Because 0 is neither 2 nor 7, this call only
        // updates currentTool.
        slipViewModel.selectTool(0);
        return Unit.INSTANCE;
    }
}
