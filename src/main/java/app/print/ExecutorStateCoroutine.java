/*
 * Handler run with a BluetoothDeviceModel. If the current PrintState holds an original bitmap, it
 * asks the PrintViewModel to rebuild through updateBitmap; otherwise it does nothing. The device
 * value is only passed to create and is never read by the body. It runs without suspending, and
 * invoke returns Unit whatever invokeSuspend produces.
 */
package app.print;

import app.bluetooth.model.BluetoothDeviceModel;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExecutorStateCoroutine extends SuspendLambda implements Function2<BluetoothDeviceModel, Continuation<? super Unit>, Object> {
    public final PrintViewModel $executor;

    public ExecutorStateCoroutine(PrintViewModel printViewModel, Continuation continuation) {
        super(2, continuation);
        this.$executor = printViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExecutorStateCoroutine(this.$executor, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(BluetoothDeviceModel bluetoothDeviceModel, Continuation<? super Unit> continuation) {
        ExecutorStateCoroutine coroutine = (ExecutorStateCoroutine) create(bluetoothDeviceModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        PrintViewModel executor = this.$executor;
        // With no image loaded there is nothing to rebuild, so updateBitmap is skipped entirely.
        if (((PrintState) executor.getState()).originalBitmap != null) {
            executor.updateBitmap();
        }
        return Unit.INSTANCE;
    }
}
