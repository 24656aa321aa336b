/*
 * Builds an alert dialog from a serialized alert passed in the fragment arguments and keeps it in
 * step with the alert manager. onCreateDialog parses the alert and wires its buttons: the negative
 * and neutral buttons get DialogDismissListener, and the positive button gets AlertButtonListener.
 * Cancelling marks the alert handled with false. onResume closes the dialog once the manager's
 * current alert is no longer this one.
 */
package app.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import alertmanager.AlertManager;
import app.model.AlertInfo;
import app.proto.ParseException;
import app.proto.ProtoParser;

/**
 * Shows an alert dialog. Alert info needs to be provided as an argument with the "Alert" key.
 */
public final class AlertDialogFragment extends DialogFragment {
  public static final int STYLE_DEFAULT;

  /** The alert shown by this dialog. */
  public AlertInfo alert;

  static {
    STYLE_DEFAULT = 0;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    AlertManager.setHandled(alert, false);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    try {
      byte[] alertBytes = getArguments().getByteArray("Alert");
      // A ParseException is swallowed, so the field keeps whatever value it held before.
      alert = (AlertInfo) ProtoParser.parse(AlertInfo.PARSER, alertBytes);
    } catch (ParseException ignore) {
    }
    Activity activity = this.getActivity();
    AlertInfo alert = this.alert;
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setMessage(alert.message);
    // An alert with a negative button gets a negative/positive pair. Otherwise it gets a single
    // neutral button. An empty label falls back to the platform Cancel or OK string.
    if (alert.hasNegativeButton()) {
      String cancelLabel = !TextUtils.isEmpty(alert.negativeLabel)
          ? alert.negativeLabel
          : activity.getString(android.R.string.cancel);
      // The negative button uses dismiss mode 0 and the neutral button uses mode 1, so the
      // listener can tell which one closed the dialog.
      builder.setNegativeButton(cancelLabel, new DialogDismissListener(alert, 0));

      String openLabel = !TextUtils.isEmpty(alert.positiveLabel)
          ? alert.positiveLabel
          : activity.getString(android.R.string.ok);
      builder.setPositiveButton(openLabel, new AlertButtonListener(activity, alert));
    } else {
      String okButtonLabel = !TextUtils.isEmpty(alert.positiveLabel)
          ? alert.positiveLabel
          : activity.getString(android.R.string.ok);
      builder.setNeutralButton(okButtonLabel, new DialogDismissListener(alert, 1));
    }
    return builder.create();
  }

  @Override
  public final void onResume() {
    super.onResume();
    AlertInfo dialogAlert = this.alert;
    AlertInfo currentAlertInfo = AlertManager.current;
    // Alerts are compared by alertId, not by reference, so a different object carrying the same id
    // keeps the dialog open.
    if (currentAlertInfo == null || currentAlertInfo.alertId != dialogAlert.alertId) {
      // Another alert is the current one now, so close this dialog.
      dismiss();
    }
  }

  public AlertDialogFragment() {}

  public AlertDialogFragment(int style) {}
}
