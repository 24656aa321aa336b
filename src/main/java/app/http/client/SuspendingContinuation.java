/*
 * Resumption frame for Engine.execute. On resume it stores the incoming value in result and sets
 * the sign bit of label without touching its lower bits. It then calls execute again, passing null
 * as the first argument and itself as the continuation.
 */
package app.http.client;

import app.continuation.BaseContinuation;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Engine owner;

    public SuspendingContinuation(Engine engine, Continuation continuation) {
        super(continuation);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
