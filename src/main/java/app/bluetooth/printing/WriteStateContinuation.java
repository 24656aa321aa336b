/*
 * Continuation object for the suspending BitmapPrinter.printBitmap, with fields for the session,
 * payload, offsets, callback, driver and buffers it keeps between suspensions. On resume it stores
 * the result, sets the sign bit of labelBits and calls printBitmap again with placeholder null and
 * 0 arguments and itself as continuation.
 */
package app.bluetooth.printing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import printer.driver.PrinterDriver;

import jalvivia.sdk.dao.ExtendedProfile;

public final class WriteStateContinuation extends ContinuationImpl {
    public final BitmapPrinter owner;
    public ExtendedProfile session;
    public Object payload;
    public int offset;
    public Function1 callback;
    public PrinterDriver channel;
    public Object buffer;
    public int length;
    public Object result;
    public Object data;
    public int labelBits;

    public WriteStateContinuation(BitmapPrinter owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.printBitmap(null, null, 0, 0, null, null, this);
    }
}
