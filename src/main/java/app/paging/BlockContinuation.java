/*
 * Lets a block that takes no arguments run as a one-argument suspending call. Each invoke builds a
 * fresh instance tied to the continuation it receives, then runs the shared block and returns what
 * the block returns.
 */
package app.paging;

import kotlin.coroutines.Continuation;

public final class BlockContinuation extends Wb.i_2 implements ec.k_2 {
    public final ec.a_2 block;

    public BlockContinuation(ec.a_2 block, Continuation continuation) {
        super(1, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BlockContinuation(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A new instance per call keeps the block shared while binding each run to its own
        // continuation.
        return ((BlockContinuation) create(continuation)).invokeSuspend(Qb.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Vb.a_2 coroutineSingletons = Vb.a_2.COROUTINE_SUSPENDED;
        U5.b_2.R0(result);
        return this.block.invoke();
    }
}
