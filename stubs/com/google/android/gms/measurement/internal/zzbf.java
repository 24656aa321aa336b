// Stand-in for Firebase Analytics' measurement flags (zzbf; analytics can't run offline, so no
// remote flag value ever comes): each flag keeps its default.
package com.google.android.gms.measurement.internal;

/** A measurement feature flag. */
public final class zzbf {
    /** Whether registered trigger URIs are stored; off by default. */
    public static final zzbf zzcj = new zzbf(false);

    public final boolean defaultValue;

    private zzbf(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
