/*
 * Shows an alert dialog built from a serialized alert in the fragment arguments. It reuses a
 * prepared dialog when one has been set, and otherwise creates and starts a new one. The alert and
 * provider name are only filled in by onCreateDialog, so the other callbacks rely on it having
 * run. onResume keeps the dialog only while it is neither finished nor closing, its provider is
 * still registered, and the current alert has the same id; any failed check dismisses it.
 * Cancelling reports the outcome to the alert manager and clears the shared pending id.
 */
package app.interstitial;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import alertmanager.AlertManager;
import app.model.AlertInfo;
import proto.ParseException;
import proto.ProtoParser;

/**
 * Fragment for showing an alert.
 */
public final class WebAlertDialogFragment extends DialogFragment {

    public static final int DEFAULT_ID = 0;
    public AlertInfo alert;
    public String providerName;
    public Cancellable preparedDialog;

    public WebAlertDialogFragment() {
    }

    public WebAlertDialogFragment(int ignored) {
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);

        // Report alert cancelled
        final AlertInfo request = alert;
        if (AlertRegistry.alertsByName.get(providerName) != null) { // Only report if the
                                                                    // provider is still
                                                                    // registered
            Integer id = AlertRegistry.pendingAlertId;
            // A null pending id, or one belonging to a different alert, is reported as
            // unsuccessful.
            boolean success = id != null && id == request.id;
            AlertManager.onCancelled(request, success);
            AlertRegistry.pendingAlertId = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            byte[] byteArray = getArguments().getByteArray("Alert");
            alert = (AlertInfo) ProtoParser.parse(AlertInfo.prototype, byteArray);
        } catch (ParseException e) {
            // A malformed Alert byte array fails dialog creation with an unchecked exception
            // instead of a checked one.
            throw new IllegalStateException(e);
        }
        providerName = getArguments().getString("AlertProviderName");

        Cancellable dialog = preparedDialog;
        if (dialog == null) {
            dialog = new Cancellable(getActivity(), alert);
            Cancellable.start(dialog);
        } else { // The prepared dialog is now owned by this fragment
            AlertRegistry.activeDialogs.remove(dialog);
        }
        dialog.setOnCancelListener(null);
        return dialog;
    }

    @Override
    public void onPause() {
        if (getActivity().isChangingConfigurations()) {
            // A configuration change dismisses the dialog outright instead of just pausing its web
            // view.
            dismiss();
        } else {
            // Otherwise only pause the web view
            Cancellable dialog = (Cancellable) getDialog();
            if (dialog != null) {
                WebView webView = dialog.webView;
                if (webView != null) {
                    webView.onPause();
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is read without a null check, so it must exist by the time the fragment
        // resumes.
        Cancellable dialog = (Cancellable) getDialog();

        boolean canResume = !dialog.finished && !dialog.closing;
        if (canResume) {
            // Check the provider is still registered
            canResume = AlertRegistry.alertsByName.get(providerName) != null;
            if (canResume) {
                AlertInfo request = alert;
                AlertInfo currentAlert = AlertManager.currentAlert;
                canResume = currentAlert != null && currentAlert.id == request.id;
                if (canResume) {
                    dialog.webView.onResume();
                }
            }
        }

        if (!canResume) {
            dismiss();
        }
    }
}
