/*
 * Routes PrinterCallback events to two function callbacks and the error log. onError turns any
 * device error into a Throwable passed to failureCallback, and onProgress forwards its integer,
 * boxed, to mtuCallback. Received data, responses and status strings are only logged, bytes as hex
 * text, and onNamedData ignores its input.
 */
package app.bluetooth.printing;

import app.util2.Helpers;

import codec.HexStrings;

import kotlin.jvm.functions.Function1;

import logging.ErrorReporter;

import printer.driver.PrinterCallback;

public final class GattCallbackAdapter implements PrinterCallback {
    public final Function1 failureCallback;
    public final Function1 mtuCallback;

    public GattCallbackAdapter(Function1 failureCallback, Function1 mtuCallback) {
        this.failureCallback = failureCallback;
        this.mtuCallback = mtuCallback;
    }

    @Override
    public final void onError(String errorMessage) {
        ErrorReporter.instance.log(Helpers.concat("deviceError: ", errorMessage));
        // The Throwable carries a fixed message; the device's own errorMessage reaches only the
        // log.
        Throwable exception = new Throwable("Gatt Exception Occurred! ");
        this.failureCallback.invoke(exception);
    }

    @Override
    public final void onNamedData(String name, byte[] data) {}

    @Override
    public final void onProgress(int progress) {
        Integer progressValue = progress;
        this.mtuCallback.invoke(progressValue);
    }

    @Override
    public final void onReceive(byte[] data) {
        String hex = HexStrings.encode(data);
        ErrorReporter.instance.log(hex);
    }

    @Override
    public final void onResponse(byte[] data) {
        // Unlike onReceive, a null response is accepted and logs null.
        String hex = data != null ? HexStrings.encode(data) : null;
        ErrorReporter.instance.log(hex);
    }

    @Override
    public final void onStatus(String status) {
        ErrorReporter.instance.log(status);
    }
}
