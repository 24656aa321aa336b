// Stand-in for Mixpanel's log: warnings go to Android's log.
package app.debug;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
