/*
 * Handler that, on message code 1, asks GoogleApiAvailability for the Play services status of the
 * stored context and posts an error notification when that status is user resolvable. Any other
 * message code is logged as a warning and dropped.
 */
package app.dialog;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;

public final class AvailabilityHandler extends zau {

    public final GoogleApiAvailability availability;
    public final Context context;

    public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
        // Binds to the constructing thread's looper when it has one, otherwise to the main looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // The application context is kept, so the handler does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
    }

    @Override // com.google.android.gms.internal.base.zau
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.availability;
        int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (googleApiAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
            googleApiAvailability.showErrorNotification(context, isGooglePlayServicesAvailable);
        }
    }
}
