/*
 * Holds the continuation state for CardUi.render: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and then re-enters render with this continuation.
 */
package app.defaults;

import android.content.Context;

import cards.CardUi;

import kotlin.coroutines.Continuation;

public final class ShareContinuation extends Wb.c_2 {
    public Context context;
    public Object result;
    public int label;

    public ShareContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CardUi.render(null, null, null, this);
    }
}
