/*
 * Resumes PrintViewModel.renderPage. On resume it stores the result and sets the sign bit of
 * labelState while keeping its other bits. It then calls renderPage(0, this), so renderPage
 * receives the same object it was resumed through, with the stored result and fields.
 */
package app.print;

import app.ocr2.ConfigRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public PrintViewModel executor;
    public ConfigRepository bitmapLoader;
    public int position;
    public Object result;
    public int labelState;
    public final PrintViewModel owner;

    public ContinuationWrapper(PrintViewModel printViewModel, Continuation continuation) {
        super(continuation);
        this.owner = printViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.renderPage(0, this);
    }
}
