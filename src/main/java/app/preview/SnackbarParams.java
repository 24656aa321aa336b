/*
 * Holds the toast callbacks plus two pieces of shared state. visibleState is an observable slot
 * that starts at null, and queue is a list that starts empty. getCurrent returns the visibleState
 * object itself.
 */
package app.preview;

import java.util.ArrayList;

public final class SnackbarParams {
   public final kotlin.jvm.functions.Function1 onActionClick;
   public final kotlin.jvm.functions.Function1 onDismiss;
   public final androidx.compose.runtime.MutableState visibleState;
   public final ArrayList queue;

   public SnackbarParams(kotlin.jvm.functions.Function1 onActionClick, kotlin.jvm.functions.Function1 onDismiss) {
      io.ktor.utils.io.I_2.S(onActionClick, "onActionClick");
      io.ktor.utils.io.I_2.S(onDismiss, "onDismiss");
      this.onActionClick = onActionClick;
      this.onDismiss = onDismiss;
      this.visibleState = U2.f_2.I2(null, U.w1_2.a);
      this.queue = new ArrayList();
   }

   /** The toast being shown (null when none), under the name the queue's actions read it by. */
   public final androidx.compose.runtime.MutableState getCurrent() {
      return this.visibleState;
   }
}
