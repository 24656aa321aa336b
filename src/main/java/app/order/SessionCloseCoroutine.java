/*
 * Coroutine body that closes the captured Session when it runs. create ignores the scope value and
 * builds a fresh instance with the same session, and invoke runs it to completion at once because
 * nothing suspends.
 */
package app.order;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.session.Session;

public final class SessionCloseCoroutine extends SuspendLambda implements Function2 {
    public final Session session;

    public SessionCloseCoroutine(Session session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // No per-scope state is kept, so the scope argument is not stored.
        return new SessionCloseCoroutine(session, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SessionCloseCoroutine copy = (SessionCloseCoroutine) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // Each invoke builds a new instance and reaches this call, so invoking the lambda twice
        // calls close twice on the same session.
        session.close();
        return Unit.INSTANCE;
    }
}
