/*
 * Keeps db.i_2.c's locals, among them a ByteBuffer and three ints, across a suspension; on resume
 * invokeSuspend stores the result, sets label's sign bit and calls db.i_2.c again with this.
 */
package app.http.message;

import io.ktor.utils.io.M_2;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ReadBytesContinuation extends Wb.c_2 {
    public M_2 L$0;
    public ByteBuffer L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public Object result;

    public ReadBytesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return db.i_2.c(null, null, 0, 0, this);
    }
}
