package app.dispatch2;

import androidx.activity.OnBackPressedCallback;

/**
 * AndroidX's OnBackPressedCallback under the name the Java callers extend: the callback starts
 * enabled or not, and handleOnBackPressed runs when it is enabled and back is pressed.
 */
public abstract class OnBackCallback extends OnBackPressedCallback {
    public OnBackCallback(boolean enabled) {
        super(enabled);
    }
}
