package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Reaches the package-private fields of AppCompat's WindowDecorActionBar that its hide and show
 * animation listeners use (the code reads them under other names): placed in the library's
 * package.
 */
public final class ActionBarFields {
    private ActionBarFields() {
    }

    /** Whether the content view moves with the bar (mContentAnimations). */
    public static boolean contentAnimations(WindowDecorActionBar bar) {
        return bar.mContentAnimations;
    }

    /** The content view below the bar (mContentView), or null. */
    public static View contentView(WindowDecorActionBar bar) {
        return bar.mContentView;
    }

    /** The bar's container (mContainerView). */
    public static ActionBarContainer container(WindowDecorActionBar bar) {
        return bar.mContainerView;
    }

    /** Sets the running show/hide animation (mCurrentShowAnim). */
    public static void setCurrentShowAnim(WindowDecorActionBar bar,
            ViewPropertyAnimatorCompatSet anim) {
        bar.mCurrentShowAnim = anim;
    }

    /** The callback of the mode whose end waits on the hide (mDeferredModeDestroyCallback). */
    public static ActionMode.Callback deferredModeDestroyCallback(WindowDecorActionBar bar) {
        return bar.mDeferredModeDestroyCallback;
    }

    public static void setDeferredModeDestroyCallback(WindowDecorActionBar bar,
            ActionMode.Callback callback) {
        bar.mDeferredModeDestroyCallback = callback;
    }

    /** The action mode whose end waits on the hide (mDeferredDestroyActionMode). */
    public static ActionMode deferredDestroyActionMode(WindowDecorActionBar bar) {
        return bar.mDeferredDestroyActionMode;
    }

    public static void setDeferredDestroyActionMode(WindowDecorActionBar bar, ActionMode mode) {
        bar.mDeferredDestroyActionMode = mode;
    }

    /** The decor's overlay layout (mOverlayLayout), or null. */
    public static ActionBarOverlayLayout overlayLayout(WindowDecorActionBar bar) {
        return bar.mOverlayLayout;
    }
}
