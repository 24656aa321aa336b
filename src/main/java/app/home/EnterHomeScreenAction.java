/*
 * Coroutine body that records the enter_home_screen analytics event through MixpanelTracker and
 * finishes with Unit, without suspending and without reading its scope argument.
 */
package app.home;

import analytics.MixpanelTracker;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class EnterHomeScreenAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public EnterHomeScreenAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnterHomeScreenAction(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for each call and runs its body with Unit, so every call sends
        // the event once.
        return ((EnterHomeScreenAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so the event is sent only
        // when the resume succeeded.
        ResultKt.throwOnFailure(result);
        MixpanelTracker.track("enter_home_screen");
        return Unit.INSTANCE;
    }
}
