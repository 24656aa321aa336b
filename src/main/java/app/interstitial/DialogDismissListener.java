package app.interstitial;

import android.content.DialogInterface;

import alertmanager.AlertManager;
import app.model.AlertInfo;

/**
 * Passes the alert on to the alert manager when a dialog button is clicked.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public final int kind;
  public final AlertInfo info;

  public DialogDismissListener(AlertInfo info, int kind) {
    this.kind = kind;
    this.info = info;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Every kind calls handleAlert with false, so kind does not change what a click does.
    switch (kind) {
      case 0:
        AlertManager.handleAlert(info, false);
        break;
      default:
        AlertManager.handleAlert(info, false);
        break;
    }
  }
}
