package app.preview;

public final class SnackbarHostState implements SnackbarData {
   public final app.model.SnackbarType action;
   public final String actionLabel;
   public final String contentDescription;
   public kotlin.time.Duration duration;
   public final String message;
   public final kotlin.jvm.functions.Function1 onActionClick;
   public final kotlin.jvm.functions.Function1 onDismiss;
   public final kotlinx.coroutines.flow.StateFlow<kotlin.time.Duration> remaining;
   public final Ed.x0_2 remainingMutable;
   public final String subtitle;
   public kotlin.time.Duration startTime;
   public kotlin.time.TimeMark timer;


   /**
    * startTime and duration start at zero, and remaining holds null until updateRemaining first
    * runs.
    */
   public SnackbarHostState(String message, app.model.SnackbarType action, String actionLabel, String contentDescription, String subtitle, kotlin.jvm.functions.Function1 onActionClick, kotlin.jvm.functions.Function1 onDismiss) {
      this.message = message;
      this.action = action;
      this.actionLabel = actionLabel;
      this.contentDescription = contentDescription;
      this.subtitle = subtitle;
      this.onActionClick = onActionClick;
      this.onDismiss = onDismiss;
      ud.a_2 durationCompanion = ud.b_2.b;
      this.startTime = ud.b_2.c(0L);
      this.duration = ud.b_2.c(0L);
      Ed.x0_2 state = Ed.k0_2.c(null);
      this.remainingMutable = state;
      // remaining is built on the same state that remainingMutable updates.
      this.remaining = (kotlinx.coroutines.flow.StateFlow) new Ed.f0_2(state);
   }

   public final void updateRemaining() {
      long remainingTime = ud.b_2.g(this.duration, ud.b_2.i(this.startTime));
      // Results at or below zero are published as zero, so readers never see a negative remaining
      // time.
      if(remainingTime > 0L) {
         this.remainingMutable.l(ud.b_2.c(remainingTime));
      } else {
         this.remainingMutable.l(ud.b_2.c(0L));
      }

   }

   /** The toast's icon kind (the type it was shown with), under the name the timeout reads it by. */
   public final app.model.SnackbarType getIcon() {
      return this.action;
   }

   /** Starts the countdown: publishes the time left, the whole duration while none has run. */
   public final void start() {
      updateRemaining();
   }

   /** Resumes a paused countdown with the time left. */
   public final void resume() {
      updateRemaining();
   }

   /** Hands the toast to its dismiss callback. */
   public final void onDismissed(SnackbarHostState toast) {
      this.onDismiss.invoke(toast);
   }

   /** Hands the toast to its action callback. */
   public final void onAction(SnackbarHostState toast) {
      this.onActionClick.invoke(toast);
   }
}
