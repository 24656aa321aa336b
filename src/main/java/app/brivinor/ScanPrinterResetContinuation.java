/*
 * Suspend lambda that resets a ScanPrinterViewModel's scan state: it empties both device lists and
 * publishes a copy of the state marked as scanning and as having scanned. It never suspends, so
 * invoke runs the body at once and returns Unit.
 */
package app.brivinor;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.CommonUtils;

import kotlin.coroutines.Continuation;

public final class ScanPrinterResetContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ScanPrinterViewModel viewModel;

    public ScanPrinterResetContinuation(ScanPrinterViewModel scanPrinterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanPrinterViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanPrinterResetContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The collector argument is only cast, not kept; each invoke builds a fresh instance bound
        // to the same view model.
        ScanPrinterResetContinuation scanPrinterResetContinuation = (ScanPrinterResetContinuation) create((FlowCollector) collector, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scanPrinterResetContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // The lists are cleared in place, and copy passes these same list objects to the new
        // state, so the new state sees them empty.
        ScanPrinterViewModel scanPrinterViewModel = this.viewModel;
        ((ScanPrinterState) scanPrinterViewModel.getState()).printerDevices.clear();
        ((ScanPrinterState) scanPrinterViewModel.getState()).otherDevices.clear();
        // Mask 87 is 1+2+4+16+64. Bits 8 and 32 are clear, so isScanning and hasScanned take the
        // passed true. Bit 16 is set, so the current hideNoName is kept and the passed false is
        // ignored.
        scanPrinterViewModel.updateState(ScanPrinterState.copy((ScanPrinterState) scanPrinterViewModel.getState(), true, false, true, 87));
        return Unit.INSTANCE;
    }
}
