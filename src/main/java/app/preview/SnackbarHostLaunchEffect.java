/*
 * Coroutine body tied to one SnackbarHostState. invoke makes a fresh copy that holds the given
 * CoroutineScope in L$0 and runs it at once. The run passes that scope and a new SnackbarHostJob
 * for the host to zb.b_2.V0, and returns what that call returns.
 */
package app.preview;

import kotlin.coroutines.Continuation;

public final class SnackbarHostLaunchEffect extends Wb.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object L$0;
   public final SnackbarHostState host;

   public SnackbarHostLaunchEffect(SnackbarHostState host, Continuation continuation) {
      super(2, continuation);
      this.host = host;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SnackbarHostLaunchEffect effect = new SnackbarHostLaunchEffect(this.host, continuation);
      // invokeSuspend reads the scope back from L$0 rather than from its own argument, which is
      // Unit.
      effect.L$0 = value;
      return effect;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SnackbarHostLaunchEffect)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      U5.b_2.R0(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.L$0;
      SnackbarHostState host = this.host;
      return zb.b_2.V0(scope, null, null, new SnackbarHostJob(host, null), 3);
   }
}
