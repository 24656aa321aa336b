/*
 * Keeps the suspended state of DeviceScanCollector.collect, its saved locals, resume label and
 * delivered result, between suspension points.
 */
package app.ocr2;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.scan.DeviceScanCollector;

import Ed.h_2;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class DeviceContinuation extends c_2 {
    public h_2 L$0;
    public BluetoothDevice L$1;
    public Object result;
    public int label;
    public final DeviceScanCollector this$0;

    public DeviceContinuation(final DeviceScanCollector $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit marks the label so collect treats the call as a resumption through this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
