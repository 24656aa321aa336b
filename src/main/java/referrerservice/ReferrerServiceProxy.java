package referrerservice;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

/** The install referrer service reached through its binder (the library's service interface). */
public final class ReferrerServiceProxy implements ReferrerService {
    public final IGetInstallReferrerService service;

    public ReferrerServiceProxy(IBinder binder) {
        this.service = IGetInstallReferrerService.Stub.b(binder);
    }

    /** Asks the service for the referrer of the package named in args. */
    public Bundle getInstallReferrer(Bundle args) throws RemoteException {
        return service.c(args);
    }
}
