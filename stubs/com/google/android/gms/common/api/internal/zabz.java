// Stand-in for Play services' connection callbacks between API clients (zabz in play-services-base,
// not in the build; Google API clients can't connect here).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/** Told when a client failed, connected or was suspended. */
public interface zabz {
    void zaa(ConnectionResult result);

    void zab(Bundle connectionHint);

    void zac(int cause, boolean lostConnection);
}
