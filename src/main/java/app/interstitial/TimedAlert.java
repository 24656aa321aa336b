package app.interstitial;

import android.os.SystemClock;

public final class TimedAlert {

    public final AlertEntry request;
    public final long expiresAt;

    public TimedAlert(AlertEntry alertEntry) {
        this.request = alertEntry;
        // Two minutes without an entry, seven minutes with one
        long lifetime = alertEntry == null ? 120000L : 420000L;
        // elapsedRealtime ignores wall-clock changes, so expiry is unaffected by clock resets.
        expiresAt = SystemClock.elapsedRealtime() + lifetime;
    }
}
