// Stand-in for Firebase Analytics' event interceptor (zziy; analytics can't run offline).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Sees each event before it is logged. */
public interface zziy {
    void interceptEvent(String origin, String name, Bundle params, long timestampMillis);
}
