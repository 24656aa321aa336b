// Stand-in for Play services auth's binder call (play-services-auth-base is not in the build;
// Google account services can't run here).
package app.binder;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

/** One call made on a service's binder. */
public interface BinderCallable {
    Object zza(IBinder binder) throws RemoteException, IOException;
}
