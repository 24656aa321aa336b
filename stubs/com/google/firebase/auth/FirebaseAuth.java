// Stand-in for Firebase Auth (not served; sign-in can't run here, so no user ever signs in): the
// listener lists the app's code reads.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.auth.token.RecaptchaConfigException;

/** Firebase's sign-in entry point; never signed in here. */
public final class FirebaseAuth {
    /** ID token listeners. */
    public final List b = new CopyOnWriteArrayList();
    /** Auth state listeners. */
    public final List c = new CopyOnWriteArrayList();
    /** The Firebase Auth backend. */
    public final Backend e = new Backend();
    /** The tenant signed in to; none. */
    public String i;

    private static final FirebaseAuth instance = new FirebaseAuth();

    /** The app's sign-in entry point. */
    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** A sign-in: refused, as this device has no account to sign in with (nothing is reached). */
    public Task signInAnonymously() {
        return Tasks.forException(new IllegalStateException("No account: sign-in can't run here"));
    }

    /** The user signed in: none. */
    public Object getCurrentUser() {
        return null;
    }

    /** Firebase Auth's backend calls; the backend can't be reached here. */
    public static final class Backend {
        /** The reCAPTCHA config of tenantId for action: it can't be fetched, so the task fails. */
        public Task zza(String tenantId, String action) {
            return Tasks.forException(new RecaptchaConfigException("reCAPTCHA config can't be fetched: Firebase Auth is not reachable"));
        }
    }
}
