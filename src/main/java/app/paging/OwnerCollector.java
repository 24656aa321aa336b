/*
 * Two-argument suspending block tied to a PagingHolder. invoke builds a fresh instance for the
 * continuation and runs its body once, discarding the body's return value. invoke casts its first
 * argument to Ed.h_2 only to hand it to create, which ignores it.
 */
package app.paging;

import kotlin.coroutines.Continuation;

public final class OwnerCollector extends Wb.i_2 implements ec.n_2 {

    public final PagingHolder owner;

    public OwnerCollector(PagingHolder pagingHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = pagingHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OwnerCollector ownerCollector = (OwnerCollector) create((Ed.h_2) obj, (Continuation) obj2);
        Qb.x_2 unit = Qb.x_2.a;
        ownerCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Vb.a_2 coroutineSingletons = Vb.a_2.COROUTINE_SUSPENDED;
        U5.b_2.R0(obj);
        this.owner.getClass();
        return Qb.x_2.a;
    }
}
