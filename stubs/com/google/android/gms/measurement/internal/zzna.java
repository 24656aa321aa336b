// Stand-in for Firebase Analytics' trigger URI (zzna; analytics can't run offline).
package com.google.android.gms.measurement.internal;

/** A trigger URI registered for attribution: the uri, its timestamp and source. */
public final class zzna {
    public final String zza;
    public final long zzb;
    public final int zzc;

    public zzna(String uri, long timestamp, int source) {
        this.zza = uri;
        this.zzb = timestamp;
        this.zzc = source;
    }
}
