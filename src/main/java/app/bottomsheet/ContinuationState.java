/*
 * Resuming it stores the incoming result, sets the top bit of label, and calls receiver.onPreFling
 * again with 0L and this object.
 */
package app.bottomsheet;

import kotlin.coroutines.Continuation;

// Continuation state for SheetNestedScrollConnection.onPreFling.
public final class ContinuationState extends Wb.c_2 {

    public long delayMillis;
    public SheetNestedScrollConnection owner;
    public final SheetNestedScrollConnection receiver;
    public Object result;
    public int label;

    public ContinuationState(SheetNestedScrollConnection receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only bit 31 and keeps the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return receiver.onPreFling(0L, this);
    }
}
