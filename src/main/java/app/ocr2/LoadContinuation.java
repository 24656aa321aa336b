/*
 * Keeps the resume label and delivered result for a suspended ConfigRepository.loadConfig call.
 */
package app.ocr2;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class LoadContinuation extends c_2 {
    public int label;
    public Object result;
    public final ConfigRepository this$0;

    public LoadContinuation(final ConfigRepository $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so loadConfig continues from the stored label.
        return this.this$0.loadConfig(null, this);
    }
}
