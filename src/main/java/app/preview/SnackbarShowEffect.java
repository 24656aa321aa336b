/*
 * Dismisses a toast once its hide animation has finished. A run calls the host's onDismiss only
 * when visible is false and the Transition both rests in false and is not running.
 */
package app.preview;

import kotlin.coroutines.Continuation;

public final class SnackbarShowEffect extends Wb.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final androidx.compose.animation.core.Transition listState;
   public final SnackbarData data;
   public final androidx.compose.runtime.MutableState visible;

   public SnackbarShowEffect(androidx.compose.animation.core.Transition listState, SnackbarData data, androidx.compose.runtime.MutableState visible, Continuation continuation) {
      super(2, continuation);
      this.listState = listState;
      this.data = data;
      this.visible = visible;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Unlike the launch effect, the scope value is not kept; the copy carries only the three
      // fields.
      SnackbarData data = this.data;
      androidx.compose.runtime.MutableState visible = this.visible;
      androidx.compose.animation.core.Transition listState = this.listState;
      return new SnackbarShowEffect(listState, data, visible, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SnackbarShowEffect effect = (SnackbarShowEffect)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // invokeSuspend's return value is dropped, and Unit is always returned.
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      U5.b_2.R0(result);
      // Example: with visible false while the Transition still reports true or is running, a run
      // does nothing. A run after it settles at false calls onDismiss once. data must be a
      // SnackbarHostState here, or the cast throws.
      if (!(Boolean)this.visible.getValue()) {
         androidx.compose.animation.core.Transition state = this.listState;
         if (!(Boolean)state.getCurrentState() && !state.isRunning()) {
            SnackbarHostState host = (SnackbarHostState)this.data;
            host.onDismiss.invoke(host);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
