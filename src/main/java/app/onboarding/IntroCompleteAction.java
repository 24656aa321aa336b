/*
 * Coroutine body for completing the intro. It calls markFirstOpenDone on the navigator, turns off
 * showLoading in the current state and then invokes onComplete. create rebuilds the lambda with
 * the same view model and callback for a new continuation, and invoke runs it to the end in one
 * pass, since nothing in invokeSuspend suspends.
 */
package app.onboarding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util.CommonUtils;

public final class IntroCompleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroViewModel viewModel;
    public final Function0 onComplete;

    public IntroCompleteAction(IntroViewModel viewModel, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntroCompleteAction(this.viewModel, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IntroCompleteAction action = (IntroCompleteAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        IntroViewModel vm = this.viewModel;
        vm.navigator.markFirstOpenDone();
        // Mask 59 keeps bits 1, 2, 8, 16 and 32 from the receiver. Only showLoading, whose bit 4
        // is clear, is replaced by false.
        vm.setState(IntroState.copy((IntroState) vm.getState(), false, false, 0, null, null, 59));
        // onComplete is called last, after the persisted flag and the new state are both in place.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
