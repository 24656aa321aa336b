// Stand-in for Firebase Auth (not served; sign-in can't run here, so no user ever signs in): the
// listener lists the app's code reads.
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Firebase's sign-in entry point; never signed in here. */
public final class FirebaseAuth {
    /** ID token listeners. */
    public final List b = new CopyOnWriteArrayList();
    /** Auth state listeners. */
    public final List c = new CopyOnWriteArrayList();
}
