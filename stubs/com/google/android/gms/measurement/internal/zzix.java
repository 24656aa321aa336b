// Stand-in for Firebase Analytics' event listener (zzix; analytics can't run offline, so no event
// is ever reported).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Told of each logged event. */
public interface zzix {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
