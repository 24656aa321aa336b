/*
 * Coroutine body that ends the intro screen: it marks the first open as done through the view
 * model's navigator, clears showLoading while keeping every other state field, and then runs the
 * onComplete callback. create builds a fresh instance around a new continuation, and invoke runs
 * that instance straight through, because invokeSuspend never suspends.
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

public final class IntroAcceptAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroViewModel viewModel;
    public final Function0 onComplete;

    public IntroAcceptAction(IntroViewModel viewModel, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntroAcceptAction(this.viewModel, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IntroAcceptAction action = (IntroAcceptAction) create((CoroutineScope) scope, (Continuation) continuation);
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
        // Flags 59 = 32+16+8+2+1 leaves bit 4 clear, so only showLoading takes the passed false.
        // isOver16yoChecked, step, gender and date of birth are kept from the current state.
        vm.setState(IntroState.copy((IntroState) vm.getState(), false, false, 0, null, null, 59));
        // The callback runs only after the navigator call and the state update, so anything it
        // triggers already sees the finished state.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
