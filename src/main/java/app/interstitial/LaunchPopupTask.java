package app.interstitial;

import android.app.Activity;

import app.common.ConnectionResult2;

/** Launches a popup for the activity; the mode selects the flag passed on. */
public final class LaunchPopupTask implements Runnable {
  public final int mode;
  public final Activity activity;

  public LaunchPopupTask(Activity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Mode 0 passes true to ConnectionResult2 and any other mode passes false. Both launch with 2.
    switch (mode) {
      case 0:
        Defaults.instance.launch(activity, 2, new ConnectionResult2(activity, true, 0));
        return;
      default:
        Defaults.instance.launch(activity, 2, new ConnectionResult2(activity, false, 0));
        return;
    }
  }
}
