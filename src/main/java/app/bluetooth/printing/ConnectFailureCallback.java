/*
 * Carries a BLE connect failure into a suspended coroutine: onResult logs the BleException and, if
 * the waiting continuation is still active, resumes it with a null value instead of throwing.
 */
package app.bluetooth.printing;

import ble.BaseGattCallback;

import bleerror.BleException;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import logging.ErrorReporter;

public final class ConnectFailureCallback extends BaseGattCallback {
    public final CancellableContinuation continuation;

    public ConnectFailureCallback(CancellableContinuationImpl continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onResult(BleException result) {
        ErrorReporter.instance.log("onConnectFail: " + result);

        CancellableContinuation cont = this.continuation;
        // Skips the resume when the continuation has already completed or been cancelled, since a
        // continuation may be resumed only once.
        if (cont.isActive()) {
            Unit unit = null;
            Object value = unit;
            cont.resumeWith(value);
        }
    }
}
