package app.preview;

import java.util.ArrayList;

public final class SnackbarParams {
   public final ec.k_2 onActionClick;
   public final ec.k_2 onDismiss;
   public final U.q0_2 visibleState;
   public final ArrayList queue;

   /**
    * Both callbacks are null-checked. visibleState starts holding null, and the queue starts
    * empty.
    */
   public SnackbarParams(ec.k_2 onActionClick, ec.k_2 onDismiss) {
      io.ktor.utils.io.I_2.S(onActionClick, "onActionClick");
      io.ktor.utils.io.I_2.S(onDismiss, "onDismiss");
      this.onActionClick = onActionClick;
      this.onDismiss = onDismiss;
      this.visibleState = U2.f_2.I2(null, U.w1_2.a);
      this.queue = new ArrayList();
   }
}
