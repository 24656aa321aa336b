/*
 * Resumes a suspended awaitSegmentEvent call. invokeSuspend records the resumed result, sets the
 * sign bit of label, and calls SegmentedControl.awaitSegmentEvent again with null arguments and
 * this continuation.
 */
package app.ui.animated;

import app.coroutines.SuspendContinuation;
import app.state.TabState;
import app.store.TabStore;
import kotlin.coroutines.Continuation;

public final class TabSuspendContinuation extends SuspendContinuation {
    public TabStore store;
    public TabState state;
    public Object result;
    public int label;

    public TabSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SegmentedControl.awaitSegmentEvent(null, null, this);
    }
}
