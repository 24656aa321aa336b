/*
 * Keeps db.r_2.d's locals, including the int I$0, across a suspension; invokeSuspend records the
 * result, sets label's sign bit and calls db.r_2.d again with this.
 */
package app.http.message;

import kotlin.coroutines.Continuation;

public final class ParseNameContinuation extends Wb.c_2 {
    public Object L$0;
    public CharSequence L$1;
    public Object L$2;
    public int I$0;
    public int label;
    public Object result;

    public ParseNameContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return db.r_2.d(null, this);
    }
}
