/*
 * Keeps db.r_2.c's locals across a suspension; invokeSuspend stores the resumed result, sets
 * label's sign bit and calls db.r_2.c again, passing only this.
 */
package app.http.message;

import io.ktor.utils.io.J_2;

import kotlin.coroutines.Continuation;

public final class ParseContinuation extends Wb.c_2 {
    public J_2 L$0;
    public eb.f_2 L$1;
    public eb.l_2 L$2;
    public db.m_2 L$3;
    public int label;
    public Object result;

    public ParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return db.r_2.c(null, null, null, this);
    }
}
