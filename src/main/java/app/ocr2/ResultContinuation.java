/*
 * Keeps the resume label and result of another suspended DispatchCollector.process call, separate
 * from ReadContinuation.
 */
package app.ocr2;

import app.dispatch.DispatchCollector;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class ResultContinuation extends c_2 {
    public int label;
    public Object result;
    public final DispatchCollector this$0;

    public ResultContinuation(final DispatchCollector $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit tells process it is resuming through this object rather than starting
        // fresh.
        return this.this$0.process(null, this);
    }
}
