/*
 * Clears the shared AnimationState.running flag when an animation ends; start and repeat events
 * are ignored.
 */
package app.interstitial;

import android.view.animation.Animation;

public final class BannerAnimationListener implements Animation.AnimationListener {
   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      AnimationState.running = false;
   }
}
