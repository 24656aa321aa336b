/*
 * Coroutine body that ends a scan. When the current PrintState has isScanning set, it stores a
 * copy with isScanning false through setScanning; otherwise it leaves the state alone. It runs
 * without suspending, and invoke discards its result and returns Unit.
 */
package app.print;

import kotlinx.coroutines.CoroutineScope;
import app.state.SettingsStore;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScanStopCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PrintViewModel $executor;

    public ScanStopCoroutine(PrintViewModel printViewModel, Continuation continuation) {
        super(2, continuation);
        this.$executor = printViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanStopCoroutine(this.$executor, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ScanStopCoroutine coroutine = (ScanStopCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // State is read twice, once for the check and once as the base of the copy. The zeros and
        // nulls passed to copyState are ignored, because their mask bits keep the state's values.
        SettingsStore store = this.$executor;
        if (((PrintState) store.getState()).isScanning) {
            // Mask 8127 keeps every value except isScanning, which becomes false
            store.setScanning(PrintState.copyState((PrintState) store.getState(), null, null, null, 0, false, false, null, 0, 0, 0, 8127));
        }
        return Unit.INSTANCE;
    }
}
