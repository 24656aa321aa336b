/*
 * Keeps db.i_2.a's locals, a StringBuilder and two longs among them, across a suspension; on
 * resume invokeSuspend stores the result, sets label's sign bit and calls db.i_2.a again with
 * this.
 */
package app.http.message;

import io.ktor.utils.io.J_2;
import io.ktor.utils.io.M_2;

import kotlin.coroutines.Continuation;

public final class ReadLineContinuation extends Wb.c_2 {
    public J_2 L$0;
    public M_2 L$1;
    public StringBuilder L$2;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;

    public ReadLineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return db.i_2.a(null, null, this);
    }
}
