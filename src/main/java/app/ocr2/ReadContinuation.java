/*
 * Keeps the resume label and delivered result for a suspended DispatchCollector.process call.
 */
package app.ocr2;

import app.dispatch.DispatchCollector;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class ReadContinuation extends c_2 {
    public Object result;
    public int label;
    public final DispatchCollector this$0;

    public ReadContinuation(final DispatchCollector $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so process continues from this object's label.
        return this.this$0.process(null, this);
    }
}
