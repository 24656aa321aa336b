// Stand-in for Firebase Analytics' measurement API (zzkq; analytics can't run offline): the calls
// the app's adapter hands on to the measurement client.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The measurement API as the SDK's public classes call it. */
public interface zzkq {
    /** The most user properties origin may set. */
    int zza(String origin);

    /** A new event id. */
    long zzf();

    /** A test value of the given type. */
    Object zza(int type);

    /** Starts an ad exposure for adUnitId. */
    void zzb(String adUnitId);

    void zza(zzix listener);

    /** Ends an ad exposure for adUnitId. */
    void zzc(String adUnitId);

    void zza(zziy interceptor);

    void zzb(zzix listener);

    /** The user properties of origin whose names start with prefix. */
    Map zza(String origin, String prefix, boolean includeInternal);

    /** Logs event name of origin. */
    void zza(String origin, String name, Bundle params);

    /** Clears the conditional user property name of origin. */
    void zzb(String name, String origin, Bundle params);

    /** The conditional user properties of origin whose names start with prefix. */
    List zza(String origin, String prefix);

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    /** Sets a conditional user property. */
    void zza(Bundle params);

    /** Logs event name of origin at timestampMillis. */
    void zza(String origin, String name, Bundle params, long timestampMillis);
}
