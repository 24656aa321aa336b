// Stand-in for Firebase Auth's string check (zzah; Firebase Auth is not served, sign-in can't run
// here).
package com.google.android.gms.internal.firebase_auth_api;

/** String helpers. */
public final class zzah {
    private zzah() {
    }

    /** Whether s is null or empty. */
    public static boolean zzc(String s) {
        return s == null || s.isEmpty();
    }
}
