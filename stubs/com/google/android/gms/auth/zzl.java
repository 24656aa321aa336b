// Stand-in for Play services auth's response check (zzl; Google account services can't run here).
package com.google.android.gms.auth;

import java.io.IOException;

/** Checks what the account service answered. */
public final class zzl {
    private zzl() {
    }

    /** A missing answer means the service was unavailable. */
    public static Object d(Object response) throws IOException {
        if (response == null) {
            throw new IOException("Service unavailable.");
        }
        return response;
    }
}
