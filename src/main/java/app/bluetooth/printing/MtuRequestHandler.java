/*
 * Handles a failed MTU request for a coroutine waiting on it: onSetMtuFailure logs the failure,
 * with extra detail when it is a GattException, then resumes the continuation with false if it is
 * still active.
 */
package app.bluetooth.printing;

import app.ui7.UrlBuilder;

import bleerror.BleException;
import bleerror.GattException;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import logging.ErrorReporter;

public final class MtuRequestHandler extends UrlBuilder {
    public final CancellableContinuation continuation;

    public MtuRequestHandler(CancellableContinuationImpl continuation) {
        super(3);
        this.continuation = continuation;
    }

    public final void onSetMtuFailure(BleException exception) {
        if (exception instanceof GattException) {
            GattException io = (GattException) exception;
            String log1 = "onSetMTUFailure: " + io.detail;
            ErrorReporter.instance.log(log1);
        }

        // This line is logged for every exception type, so a GattException yields two log lines.
        String log2 = "onSetMTUFailure: " + exception.code + " / " + exception.description;
        ErrorReporter.instance.log(log2);

        CancellableContinuation cont = this.continuation;
        // A completed or cancelled continuation is left alone, since it may be resumed only once.
        if (!cont.isActive()) return;

        Boolean result = Boolean.FALSE;
        cont.resumeWith(result);
    }
}
