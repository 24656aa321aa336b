package app.preview;

import kotlin.coroutines.Continuation;

/**
 * Effect that starts a SnackbarHostJob for host in the scope it is invoked with.
 */
public final class SnackbarHostLaunchEffect extends Wb.i_2 implements ec.n_2 {
   public Object L$0;
   public final SnackbarHostState host;

   public SnackbarHostLaunchEffect(SnackbarHostState host, Continuation continuation) {
      super(2, continuation);
      this.host = host;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SnackbarHostLaunchEffect effect = new SnackbarHostLaunchEffect(this.host, continuation);
      // The scope is kept because invokeSuspend launches the job in it.
      effect.L$0 = value;
      return effect;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SnackbarHostLaunchEffect)this.create((Bd.F_2)scope, (Continuation)continuation)).invokeSuspend(Qb.x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Vb.a_2 suspended = Vb.a_2.COROUTINE_SUSPENDED;
      U5.b_2.R0(result);
      Bd.F_2 scope = (Bd.F_2)this.L$0;
      SnackbarHostState host = this.host;
      // Launches the job and returns at once; this body never suspends.
      return zb.b_2.V0(scope, null, null, new SnackbarHostJob(host, null), 3);
   }
}
