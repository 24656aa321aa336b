/*
 * Coroutine body that forwards each value it is created with to the callback currently held in a
 * Compose State. create stores the value, and invokeSuspend reads the State only when it runs. A
 * State updated between creation and execution therefore receives the value with its latest
 * callback.
 */
package app.barcode.flow;

import androidx.compose.runtime.State;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    /**
     * Set by create from its first argument; the constructor leaves it null.
     */
    public Object value;

    public StateCollector(final State state, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    public final Continuation create(final Object value, final Continuation continuation) {
        final StateCollector stateCollector = new StateCollector(this.state, continuation);
        stateCollector.value = value;
        return stateCollector;
    }

    @Override // functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        // Routes through create, so the value passed here is the one delivered.
        return ((StateCollector)this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        ((Function1) state.getValue()).invoke(this.value);
        return Unit.INSTANCE;
    }
}
