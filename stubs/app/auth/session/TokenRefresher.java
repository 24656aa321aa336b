// Stand-in for Firebase Auth's token refresher (Firebase Auth is not served; sign-in can't run here,
// so nothing starts a refresh): the back-off state the refresh task's failure handler reads.
package app.auth.session;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;

/** Schedules the next token refresh. */
public final class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    /** The current back-off, in seconds. */
    public long delaySeconds = 30L;
    /** When the next refresh runs, wall-clock ms. */
    public long refreshAt;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable refreshTask;
}
