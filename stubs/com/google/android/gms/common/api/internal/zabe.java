// Stand-in for Play services' API client implementation (zabe in play-services-base, not in the
// build): Google API clients can't connect here, so it is never connected.
package com.google.android.gms.common.api.internal;

/** An API client; never connected here. */
public final class zabe {
    public boolean isConnected() {
        return false;
    }
}
