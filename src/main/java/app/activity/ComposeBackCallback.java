/*
 * Back-press callback that runs whichever Function0 its Compose State holds at the moment of the
 * press.
 */
package app.activity;

import app.dispatch2.OnBackCallback;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ComposeBackCallback extends OnBackCallback {
    public final State enabledState;

    public ComposeBackCallback(boolean enabled, MutableState autoReset) {
        super(enabled);
        this.enabledState = autoReset;
    }

    @Override // app.dispatch2.OnBackCallback
    public void handleOnBackPressed() {
        // Reading the state on each press means a changed lambda takes effect without
        // re-registering the callback.
        Function0 bindingStore = (Function0) this.enabledState.getValue();
        bindingStore.invoke();
    }

}
