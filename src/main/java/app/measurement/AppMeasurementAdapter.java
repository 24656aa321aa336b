/*
 * Implements the measurement interface zzkq by forwarding every call to a wrapped zzds, so code
 * expecting zzkq can use that object. Each method passes its arguments unchanged and returns the
 * delegate's result. The adapter holds no state beyond the delegate. Several methods map to
 * differently named delegate methods.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zziy;
import com.google.android.gms.measurement.internal.zzkq;

import java.util.List;
import java.util.Map;

public final class AppMeasurementAdapter implements zzkq {

    /**
     * The target of every forwarded call; it is set once in the constructor and never replaced.
     */
    public final zzds delegate;

    public AppMeasurementAdapter(zzds delegate) {
        this.delegate = delegate;
    }

    /**
     * The zza overloads are told apart by parameter types, and each one goes to the delegate
     * overload with matching types.
     */
    @Override // com.google.android.gms.measurement.internal.zzkq
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final long zzf() {
        // zzf maps to the delegate's no-argument zza, not to a method of the same name.
        return this.delegate.zza();
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    /**
     * Calls taking a zzix keep their letter: zza here reaches the delegate's zza, and zzb below
     * reaches its zzb.
     */
    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zza(zzix listener) {
        this.delegate.zza(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zza(zziy interceptor) {
        this.delegate.zza(interceptor);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zzb(zzix listener) {
        this.delegate.zzb(listener);
    }

    /**
     * The delegate's Map result is returned as is, without copying or wrapping.
     */
    @Override // com.google.android.gms.measurement.internal.zzkq
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final String zzg() {
        // The String getters shift by one letter: zzg here calls the delegate's zzf, and zzh, zzi
        // and zzj call zzg, zzh and zzi.
        return this.delegate.zzf();
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final String zzj() {
        return this.delegate.zzi();
    }

    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    /**
     * Same name on both sides; the timestamp argument passes through unchanged.
     */
    @Override // com.google.android.gms.measurement.internal.zzkq
    public final void zza(String str, String str2, Bundle bundle, long timestamp) {
        this.delegate.zza(str, str2, bundle, timestamp);
    }
}
