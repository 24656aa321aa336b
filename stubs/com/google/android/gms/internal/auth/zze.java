// Stand-in for Play services auth's account service interface (zze; Google account services can't
// run here): every call fails as the service can't be reached.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

/** The account service behind a binder. */
public final class zze {
    private zze() {
    }

    /** The service behind binder. */
    public static zze zzb(IBinder binder) {
        return new zze();
    }

    /** Asks for an account's change events; the service is never reached here. */
    public AccountChangeEventsResponse zzh(AccountChangeEventsRequest request) throws RemoteException {
        throw new RemoteException("Google account services are not available");
    }
}
