/*
 * Coroutine body that records the enter_intro_screen event with MixpanelTracker and returns
 * without suspending. It carries no fields, so create just builds a new instance of arity 2 around
 * the given continuation, and invoke runs it to completion at once.
 */
package app.onboarding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import analytics.MixpanelTracker;

import app.util.CommonUtils;

public final class IntroEnterAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntroEnterAnalytics(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IntroEnterAnalytics analytics = (IntroEnterAnalytics) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        analytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // Each run sends exactly one event, so each invoke call counts as one screen entry.
        MixpanelTracker.track("enter_intro_screen");
        return Unit.INSTANCE;
    }

    public IntroEnterAnalytics(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
