/*
 * Keeps the suspended state of FlowHandler.uploadMaterial: two saved locals, the resume label and
 * the delivered result.
 */
package app.ocr2;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class OwnerContinuation extends c_2 {
    public FlowHandler L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final FlowHandler this$0;

    public OwnerContinuation(final FlowHandler $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption; uploadMaterial reads its state back from these fields.
        return this.this$0.uploadMaterial(null, false, this);
    }
}
