/*
 * Finishes a WindowDecorActionBar's show or hide animation. Kind 0 ends a hide: it resets
 * translations, hides the container and clears transient state. Any other kind ends a show. Both
 * paths drop the current show animation, so a new one can start.
 */
package app.ui7;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.viewutil.ViewCompat;
import app.viewutil.ViewCompatHelper;

import androidx.appcompat.app.ActionBarFields;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.WeakHashMap;

public final class ActionBarHideListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final WindowDecorActionBar owner;

    public ActionBarHideListener(WindowDecorActionBar owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (this.kind) {
            case 0:
                // Translations are reset only when content animations are on. The content view and
                // the container both go back to offset 0, so the next show starts from an
                // untranslated layout.
                if (ActionBarFields.contentAnimations(this.owner)) {
                    View topView = ActionBarFields.contentView(this.owner);
                    if (topView != null) {
                        topView.setTranslationY(0.0f);
                        ActionBarFields.container(this.owner).setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE. The container is hidden and marked as no longer transitioning
                // only once the animation has ended.
                ActionBarFields.container(this.owner).setVisibility(8);
                ActionBarFields.container(this.owner).setTransitioning(false);
                ActionBarFields.setCurrentShowAnim(this.owner, null);
                // An action mode whose destroy was put off until the bar finished hiding is
                // destroyed now. Both deferred fields are then cleared, so it cannot be destroyed
                // a second time.
                ActionMode.Callback actionMode = ActionBarFields.deferredModeDestroyCallback(this.owner);
                if (actionMode != null) {
                    actionMode.onDestroyActionMode(ActionBarFields.deferredDestroyActionMode(this.owner));
                    ActionBarFields.setDeferredDestroyActionMode(this.owner, null);
                    ActionBarFields.setDeferredModeDestroyCallback(this.owner, null);
                }
                ActionBarOverlayLayout overlayLayout = ActionBarFields.overlayLayout(this.owner);
                if (overlayLayout != null) {
                    WeakHashMap sTags = ViewCompat.sTags;
                    // Asks for window insets to be dispatched to the overlay layout again, since
                    // the space the bar took has changed.
                    ViewCompatHelper.requestApplyInsets(overlayLayout);
                    return;
                }
                return;
            default:
                // Show path: only the running animation reference is dropped, and the container is
                // laid out again.
                ActionBarFields.setCurrentShowAnim(this.owner, null);
                ActionBarFields.container(this.owner).requestLayout();
                return;
        }
    }
}
