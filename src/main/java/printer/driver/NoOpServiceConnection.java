/*
 * A service connection whose connect and disconnect callbacks do nothing. AtolServiceDriver uses
 * it only to hold a binding that it later releases with unbindService.
 */
package printer.driver;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class NoOpServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
