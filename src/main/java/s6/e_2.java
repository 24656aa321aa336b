package s6;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task's failure listener, picked by kind. Kind 17: the location settings check failed; when the
 * user can fix it, the system's "turn on location" dialog is shown over the top activity.
 */
public final class e_2 implements OnFailureListener {
    /** The request code the location settings dialog answers under. */
    public static final int LOCATION_SETTINGS_REQUEST = 17;

    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            Activity activity = c4.a_2.x2();
            if (activity == null) return;
            try {
                ((ResolvableApiException) e).startResolutionForResult(activity, LOCATION_SETTINGS_REQUEST);
            } catch (IntentSender.SendIntentException ignored) {
                // The dialog could not be shown; the scan stays waiting for the user.
            }
        }
    }
}
