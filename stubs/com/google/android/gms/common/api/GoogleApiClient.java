// Stand-in for Play services' GoogleApiClient (play-services-base): Google sign-in cannot run here,
// so a client never starts a sign-in. Only the member the app's code calls.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.SignInConnectionListener;

/** A Play services API client; here one that is never signed in. */
public abstract class GoogleApiClient {

    /**
     * Starts a sign-in when the client has one to make and reports it to listener; answers false
     * (nothing started, not signed in), so listener is never called.
     */
    public boolean maybeSignIn(SignInConnectionListener listener) {
        return false;
    }

    /** Told when a client connected or was suspended; only the member the app's code calls. */
    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);
    }
}
