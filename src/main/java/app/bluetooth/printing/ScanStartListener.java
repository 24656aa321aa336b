package app.bluetooth.printing;

import app.bottomsheet.DispatchLambda;

import app.navigation.ui.NavActionCallback;

import ble.BleScanCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.ErrorReporter;

public final class ScanStartListener implements BleScanCallback {
    public final Function0 onScanFailed;
    public final Function1 onScanResult;
    public final Function1 scanSettings;

    public ScanStartListener(NavActionCallback onScanFailed, Function1 onScanResult, DispatchLambda scanSettings) {
        this.onScanFailed = onScanFailed;
        this.onScanResult = onScanResult;
        this.scanSettings = scanSettings;
    }

    /**
     * Only a failed start calls onScanFailed. A successful start is just logged.
     */
    public final void onScanStarted(boolean started) {
        String log = "onScanStarted: " + started;
        ErrorReporter.instance.log(log);

        if (!started) {
            this.onScanFailed.invoke();
        }
    }

    /** A device the scan found goes on to scanSettings when its name passes onScanResult. */
    @Override
    public final void onScanning(x4.b_2 device) {
        if ((Boolean) this.onScanResult.invoke(device.getName())) {
            this.scanSettings.invoke(device);
        }
    }

    /** The scan's end closes what it reports to, as a failed start does. */
    @Override
    public final void onScanFinished(java.util.List<x4.b_2> devices) {
        this.onScanFailed.invoke();
    }
}
