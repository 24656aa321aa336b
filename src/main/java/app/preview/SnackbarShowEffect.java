package app.preview;

import kotlin.coroutines.Continuation;

/**
 * Effect that dismisses the snackbar only when it is not visible and listState reports false for
 * both c() and f().
 */
public final class SnackbarShowEffect extends Wb.i_2 implements ec.n_2 {
   public final app.ui9.A0_2 listState;
   public final SnackbarData data;
   public final U.i0_2 visible;

   public SnackbarShowEffect(app.ui9.A0_2 listState, SnackbarData data, U.i0_2 visible, Continuation continuation) {
      super(2, continuation);
      this.listState = listState;
      this.data = data;
      this.visible = visible;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SnackbarData data = this.data;
      U.i0_2 visible = this.visible;
      app.ui9.A0_2 listState = this.listState;
      return new SnackbarShowEffect(listState, data, visible, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SnackbarShowEffect effect = (SnackbarShowEffect)this.create((Bd.F_2)scope, (Continuation)continuation);
      Qb.x_2 unit = Qb.x_2.a;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Vb.a_2 suspended = Vb.a_2.COROUTINE_SUSPENDED;
      U5.b_2.R0(result);
      if (!(Boolean)this.visible.getValue()) {
         app.ui9.A0_2 state = this.listState;
         if (!(Boolean)state.c() && !state.f()) {
            // The cast assumes data is a SnackbarHostState; any other SnackbarData throws
            // ClassCastException here.
            SnackbarHostState host = (SnackbarHostState)this.data;
            host.onDismiss.invoke(host);
         }
      }

      return Qb.x_2.a;
   }
}
