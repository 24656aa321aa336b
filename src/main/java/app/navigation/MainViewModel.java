/*
 * View model that passes its state owner straight to StateHolder and adds nothing of its own.
 */
package app.navigation;

import app.state.StateHolder;
import app.state.StateOwner;

public final class MainViewModel extends StateHolder {
   public MainViewModel(StateOwner stateOwner) {
      super(stateOwner);
   }
}
