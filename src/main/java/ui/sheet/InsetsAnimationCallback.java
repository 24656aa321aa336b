/*
 * Keeps a view where it was on screen when a window-insets animation starts, then moves it back as
 * the animation runs. onPrepare records the view's screen Y, and onStart measures it again and
 * offsets the view by the difference through translationY, so onPrepare must run first. onProgress
 * recomputes the translation from the first running animation whose impl.c() has bit 8 set, and
 * onEnd resets it to zero.
 */
package ui.sheet;

import E1.K0_2;
import app.material.db.AppStateHolder;
import insets.InsetsAnimationCallbackBase;
import insets.InsetsAnimationState;

import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationCallbackBase {
    public final View view;
    public final int[] location = new int[2];
    public int initialScreenY;
    public int insetOffset;

    public InsetsAnimationCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public void onPrepare() {
        this.view.getLocationOnScreen(this.location);
        this.initialScreenY = this.location[1];
    }

    @Override
    public AppStateHolder onStart(AppStateHolder holder) {
        this.view.getLocationOnScreen(this.location);
        int currentScreenY = this.location[1];
        // E.g. a view at Y 1500 that is now at 1100 gets offset 400, which translates it back down
        // to 1500.
        this.insetOffset = this.initialScreenY - currentScreenY;
        view.setTranslationY((float) this.insetOffset);
        return holder;
    }

    @Override
    public final K0_2 onProgress(K0_2 insets, List runningAnimations) {
        for (InsetsAnimationState animation : (List<InsetsAnimationState>) runningAnimations) {
            // Only the first matching animation drives the translation; the loop stops after it,
            // and with no match the translation is left as it was.
            if ((animation.impl.c() & 8) != 0) {
                // Passes that animation's impl.b() value, the stored offset and 0 to y5.a_2.c and
                // uses the result directly as the translation.
                float interpolatedBottomInset = (float) y5.a_2.c(animation.impl.b(), this.insetOffset, 0);
                this.view.setTranslationY(interpolatedBottomInset);
                break;
            }
        }
        return insets;
    }

    @Override
    public final void onEnd(InsetsAnimationState animation) {
        this.view.setTranslationY(0.0f);
    }
}
