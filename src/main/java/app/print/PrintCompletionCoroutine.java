/*
 * Coroutine body that shows the completion dialog once printing reaches 100. It reads progress
 * from the captured PrintState and calls ResourceDialogs.showCompletion when the value is exactly
 * 100 and AppContext reports a current Activity. It runs straight through, and invoke returns
 * Unit.
 */
package app.print;

import kotlinx.coroutines.CoroutineScope;
import app.core.AppContext;
import app.dialogs.ResourceDialogs;
import app.util.CommonUtils;

import android.app.Activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrintCompletionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State as it was when this coroutine was created. Any later PrintState is not seen here.
     */
    public final PrintState $this_run;

    public PrintCompletionCoroutine(PrintState printState, Continuation continuation) {
        super(2, continuation);
        this.$this_run = printState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrintCompletionCoroutine(this.$this_run, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        PrintCompletionCoroutine coroutine = (PrintCompletionCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        Integer num = this.$this_run.progress;
        // Null, 99 or any other value does nothing. With no current Activity, the dialog is
        // skipped rather than deferred.
        if (num != null && num.intValue() == 100) {
            Activity activity = AppContext.getCurrentActivity();
            if (activity != null) {
                ResourceDialogs.showCompletion(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
