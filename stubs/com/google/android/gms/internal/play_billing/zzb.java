// Stand-in for Play Billing's internal event logging (billing service, not rebuilt; the served
// library's internals carry other shrunk names): see the class comment.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/**
 * Stand-in for Play Billing's internal log helper (billing service, not rebuilt; the served
 * library's internals carry other shrunk names): warnings go to Android's log.
 */
public final class zzb {
    private zzb() {
    }

    /** A warning under the tag. */
    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
