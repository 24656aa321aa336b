/*
 * Keeps the suspended state of PrintRouter.printBitmap between suspension points: the device,
 * bitmap, two callbacks, two ints, the resume label and the delivered result.
 */
package app.ocr2;

import android.graphics.Bitmap;

import app.bluetooth.model.BluetoothDeviceModel;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import Wb.c_2;

public final class FrameContinuation extends c_2 {
    public BluetoothDeviceModel L$0;
    public Bitmap L$1;
    public Function1 L$2;
    public Function1 L$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PrintRouter this$0;

    public FrameContinuation(final PrintRouter $receiver, final Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so printBitmap restores its values from this object's
        // fields.
        return this.this$0.printBitmap(null, null, 0, 0, null, null, this);
    }
}
