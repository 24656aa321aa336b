// Stand-in for Firebase Analytics' measurement client (zzds; analytics can't run offline, nothing
// is sent): events are dropped, no user property or app instance is known, listeners are kept but
// never told of anything.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zziy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** The measurement client. */
public final class zzds {
    private final List<zzix> listeners = new CopyOnWriteArrayList<>();
    private final AtomicLong eventIds = new AtomicLong();
    private zziy interceptor;

    /** The most user properties origin may set: none can be set here. */
    public int zza(String origin) {
        return 0;
    }

    /** A new event id, counting up from 1. */
    public long zza() {
        return eventIds.incrementAndGet();
    }

    /** Test values come from the measurement service; none here. */
    public Object zza(int type) {
        return null;
    }

    public void zzb(String adUnitId) {
    }

    public void zza(zzix listener) {
        listeners.add(listener);
    }

    public void zzc(String adUnitId) {
    }

    public void zza(zziy interceptor) {
        this.interceptor = interceptor;
    }

    public void zzb(zzix listener) {
        listeners.remove(listener);
    }

    public Map zza(String origin, String prefix, boolean includeInternal) {
        return new HashMap();
    }

    /** Logs an event: dropped offline. */
    public void zza(String origin, String name, Bundle params) {
    }

    public void zzb(String name, String origin, Bundle params) {
    }

    public List zza(String origin, String prefix) {
        return new ArrayList();
    }

    /** The current screen's name; none. */
    public String zzf() {
        return null;
    }

    /** The current screen's class; none. */
    public String zzg() {
        return null;
    }

    /** The app instance id; none without the measurement service. */
    public String zzh() {
        return null;
    }

    /** The GMP app id; none. */
    public String zzi() {
        return null;
    }

    public void zza(Bundle params) {
    }

    /** Logs an event at timestampMillis: dropped offline. */
    public void zza(String origin, String name, Bundle params, long timestampMillis) {
    }
}
