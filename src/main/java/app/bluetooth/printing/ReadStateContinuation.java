/*
 * Continuation object for the suspending ColorStateHolder.requestMtu2, holding its device, state
 * and label between suspensions; on resume it stores the result, sets the sign bit of labelBits
 * and calls requestMtu2 again with null, 0 and itself.
 */
package app.bluetooth.printing;

import bledevice.BleDevice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStateContinuation extends ContinuationImpl {
    public BleDevice device;
    public int state;
    public Object result;
    public int labelBits;
    public final ColorStateHolder owner;

    public ReadStateContinuation(ColorStateHolder owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.requestMtu2(null, 0, this);
    }
}
