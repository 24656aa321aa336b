/*
 * The continuation for PipelineContext.proceed. On resume it records the result, sets the sign bit
 * of state and re-enters proceed with itself.
 */
package client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CallInvokeContinuation extends ContinuationImpl {
    public final PipelineContext call;
    public Object result;
    public int state;

    public CallInvokeContinuation(PipelineContext call, Continuation continuation) {
        super(continuation);
        this.call = call;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so proceed continues from its saved state instead of
        // starting over.
        this.state |= Integer.MIN_VALUE;
        return call.proceed(null, this);
    }
}
