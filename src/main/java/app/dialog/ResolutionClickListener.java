/*
 * Dialog click listener that dismisses the dialog and asks GoogleApiAvailability for a resolution
 * PendingIntent for the stored error code. When one exists, its IntentSender is handed to the
 * callback inside an IntentAction to launch. When none exists, only the dismissal happens.
 */
package app.dialog;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentSender;

import com.google.android.gms.common.GoogleApiAvailability;

import parcelable.IntentAction;
import parcelable.ResolutionCallback;

import io.ktor.utils.io.I_2;

public final class ResolutionClickListener implements DialogInterface.OnClickListener {

    public final GoogleApiAvailability availability;
    public final Activity activity;
    public final int errorCode;
    public final ResolutionCallback callback;

    public ResolutionClickListener(GoogleApiAvailability availability, Activity activity, int errorCode, ResolutionCallback callback) {
        this.availability = availability;
        this.activity = activity;
        this.errorCode = errorCode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The trailing 0 is the request code given to the resolution PendingIntent.
        PendingIntent pendingIntent = availability.getErrorResolutionPendingIntent(activity, errorCode, 0);
        if (pendingIntent != null) {
            IntentSender intentSender = pendingIntent.getIntentSender();
            I_2.S(intentSender, "intentSender");
            callback.launch(new IntentAction(intentSender, null, 0, 0));
        }
    }
}
