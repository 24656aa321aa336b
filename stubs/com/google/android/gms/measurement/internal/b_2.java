// Stand-in for Firebase Analytics' trigger URI registration callback (analytics can't run offline):
// the trigger and the service it is registered with.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** Told when a trigger URI registration finished. */
public final class b_2 {
    public final zzna a;
    public final zzjc b;

    public b_2(zzna trigger, zzjc service) {
        this.a = trigger;
        this.b = service;
    }

    /** The registration failed: it is logged and the service goes on with the next one. */
    public void b(Throwable failure) {
        b.zzt();
        b.g = false;
        Log.w("FA", "registerTriggerAsync failed with throwable", failure);
        b.m();
    }

    @Override
    public String toString() {
        return String.valueOf(a.zza);
    }
}
