/*
 * The continuation for the suspending PipelineContext.execute. It keeps the call, attributes and
 * result across suspensions. On resume it stores the result, sets the sign bit of state and calls
 * execute again with itself.
 */
package client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.reflect.TypeKey;

import kotlin.coroutines.Continuation;

public final class CallExecuteContinuation extends ContinuationImpl {
    public PipelineContext call;
    public TypeKey attributes;
    public Object result;
    public final PipelineContext owner;
    public int state;

    public CallExecuteContinuation(PipelineContext pipelineContext, Continuation continuation) {
        super(continuation);
        this.owner = pipelineContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set top bit marks this invocation as a resume, so execute can tell it apart from a
        // first call.
        this.state |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
