/*
 * Handles a click on an alert dialog's positive button. It marks the alert handled with true, then
 * passes the alert's tag and a button code derived from its button type to the click handler.
 */
package app.interstitial;

import android.app.Activity;
import android.content.DialogInterface;

import alertmanager.AlertManager;
import app.clicks.AlertClickHandler;
import app.model.AlertInfo;

/** Click listener for alert buttons. */
public final class AlertButtonListener implements DialogInterface.OnClickListener {
  public final AlertInfo alert;
  public final Activity activity;

  public AlertButtonListener(Activity activity, AlertInfo alert) {
    this.alert = alert;
    this.activity = activity;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    AlertManager.setHandled(alert, true);
    String tag = alert.tag;
    int defaultButton;
    // Types 1, 3 and 4 map to codes 2, 3 and 4. Type 0, type 2 and any other unlisted value fall
    // into the default branch and give code 1.
    switch (alert.buttonType) {
      default:
      case 0:
        defaultButton = 1;
        break;
      case 1:
        defaultButton = 2;
        break;
      case 3:
        defaultButton = 3;
        break;
      case 4:
        defaultButton = 4;
        break;
    }
    AlertClickHandler.handleClick(activity, tag, defaultButton);
  }
}
