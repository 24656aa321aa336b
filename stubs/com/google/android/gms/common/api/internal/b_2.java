// Stand-in for Play services' compound API client (two clients reported as one; play-services-base,
// not in the build): Google API clients can't connect here, so no result ever comes to combine.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The compound client's state, guarded by o. */
public final class b_2 {
    public final Lock o = new ReentrantLock();
    /** The first client's result, then the second's. */
    public ConnectionResult l;
    public ConnectionResult m;
    /** Set while one of the clients is suspended. */
    public boolean n;
    /** The other client's callbacks. */
    public zabz b;
    /** The app's callbacks. */
    public GoogleApiClient.ConnectionCallbacks f;

    /**
     * Reports the two results once both are in; no client connects here, so there is never a
     * pair to report.
     */
    public static void d(b_2 client) {
    }
}
