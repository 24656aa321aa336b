// Stand-in for Play services' client connection state (zaj in play-services-base, not in the build;
// Google API clients can't connect here).
package com.google.android.gms.common.internal;

/** Tells whether a client is connected. */
public interface zaj {
    boolean isConnected();
}
