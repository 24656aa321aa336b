/*
 * The continuation for BrandIcons.readBodyBytes. Resuming stores the result, sets the sign bit of
 * state and re-enters readBodyBytes with a null first argument and this continuation.
 */
package client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui.compose3.BrandIcons;

import kotlin.coroutines.Continuation;

public final class CallProcessContinuation extends ContinuationImpl {
    /**
     * Holds the call being read across suspensions. Unlike in the other continuations, it is not
     * set by the constructor.
     */
    public PipelineContext call;
    public Object result;
    public int state;

    public CallProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return BrandIcons.readBodyBytes(null, this);
    }
}
