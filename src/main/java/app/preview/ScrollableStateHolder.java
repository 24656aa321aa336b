/*
 * Holds a ProgressSliderState with its animation specs and canScroll callback, and builds the
 * nested-scroll connection for them. kind chooses the connection: 1 gives a ClampedNestedScroll,
 * any other value a RangeNestedScroll, each built around this holder.
 */
package app.preview;

public final class ScrollableStateHolder implements ScrollBehavior {
   public final androidx.compose.animation.core.DecayAnimationSpec flingBehavior;
   public final androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection;
   public final kotlin.jvm.functions.Function0 canScroll;
   public final int kind;
   public final androidx.compose.animation.core.AnimationSpec layoutInfo;
   public final ProgressSliderState state;

   public ScrollableStateHolder(ProgressSliderState state, androidx.compose.animation.core.AnimationSpec layoutInfo, androidx.compose.animation.core.DecayAnimationSpec flingBehavior, kotlin.jvm.functions.Function0 canScroll, int kind) {
      this.kind = kind;
      // The two branches differ only in the connection type. Both pass state and canScroll to
      // I_2.S with their names and set the other fields first, so the connection receives a holder
      // whose fields are already set.
      if(kind != 1) {
         io.ktor.utils.io.I_2.S(state, "state");
         io.ktor.utils.io.I_2.S(canScroll, "canScroll");
         this.state = state;
         this.layoutInfo = layoutInfo;
         this.flingBehavior = flingBehavior;
         this.canScroll = canScroll;
         this.connection = new RangeNestedScroll(this);
      } else {
         io.ktor.utils.io.I_2.S(state, "state");
         io.ktor.utils.io.I_2.S(canScroll, "canScroll");
         this.state = state;
         this.layoutInfo = layoutInfo;
         this.flingBehavior = flingBehavior;
         this.canScroll = canScroll;
         this.connection = new ClampedNestedScroll(this);
      }

   }

   public final ProgressSliderState getState() {
      // Both arms return the same field, so the result does not depend on kind.
      switch(this.kind) {
         case 0:
            return this.state;
         default:
            return this.state;
      }
   }
}
