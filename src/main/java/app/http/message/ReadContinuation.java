/*
 * Keeps db.i_2.b's locals, including an Ab.a_2 value, across a suspension; invokeSuspend records
 * the result, sets label's sign bit and calls db.i_2.b again with only this.
 */
package app.http.message;

import io.ktor.utils.io.J_2;
import io.ktor.utils.io.M_2;

import kotlin.coroutines.Continuation;

public final class ReadContinuation extends Wb.c_2 {
    public M_2 L$0;
    public J_2 L$1;
    public Object L$2;
    public Ab.a_2 L$3;
    public int label;
    public Object result;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return db.i_2.b(null, null, this);
    }
}
