/*
 * A coroutine body that links an s_2 to its lifecycle. create stores the scope argument in field a
 * for invokeSuspend to read, and invoke runs a fresh copy once with Unit. If the lifecycle is
 * still live, the s_2 is added as an observer. Otherwise the Job in the running scope's context is
 * cancelled.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CommonUtils;

import kotlin.coroutines.Continuation;

public final class r_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object a;
    public final s_2 b;
    public r_2(s_2 scope, Continuation continuation) {
        super(2, continuation);
        this.b = scope;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        r_2 registration = new r_2(this.b, continuation);
        registration.a = value;
        return registration;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        r_2 registration = (r_2) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        registration.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) a;
        s_2 scope = this.b;
        // Every state but DESTROYED compares at or above INITIALIZED, so only a destroyed
        // lifecycle leads to cancellation; a context with no Job is left as it is.
        if (scope.a.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            scope.a.addObserver(scope);
        } else {
            Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
