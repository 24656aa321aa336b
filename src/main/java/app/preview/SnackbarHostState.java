package app.preview;

public final class SnackbarHostState implements SnackbarData {
   public final Ib.a_2 action;
   public final String actionLabel;
   public final String contentDescription;
   public long duration;
   public final String message;
   public final ec.k_2 onActionClick;
   public final ec.k_2 onDismiss;
   public final Ed.f0_2 remaining;
   public final Ed.x0_2 remainingMutable;
   public final String subtitle;
   public long startTime;
   public ud.f_2 timer;


   /**
    * startTime and duration start at zero, and remaining holds null until updateRemaining first
    * runs.
    */
   public SnackbarHostState(String message, Ib.a_2 action, String actionLabel, String contentDescription, String subtitle, SnackbarCallback onActionClick, SnackbarCallback onDismiss) {
      this.message = message;
      this.action = action;
      this.actionLabel = actionLabel;
      this.contentDescription = contentDescription;
      this.subtitle = subtitle;
      this.onActionClick = onActionClick;
      this.onDismiss = onDismiss;
      ud.a_2 durationCompanion = ud.b_2.b;
      this.startTime = 0L;
      this.duration = 0L;
      Ed.x0_2 state = Ed.k0_2.c(null);
      this.remainingMutable = state;
      // remaining is built on the same state that remainingMutable updates.
      this.remaining = new Ed.f0_2(state);
   }

   public final void updateRemaining() {
      long remainingTime = ud.b_2.g(this.duration, ud.b_2.i(this.startTime));
      // Results at or below zero are published as zero, so readers never see a negative remaining
      // time.
      if(remainingTime > 0L) {
         this.remainingMutable.l(new ud.b_2(remainingTime));
      } else {
         this.remainingMutable.l(new ud.b_2(0L));
      }

   }
}
