// Stand-in for AppBrain's screen tracker (ad service analytics, not rebuilt): its events run on
// the main thread.
package app.interstitial;

import android.os.Handler;
import android.os.Looper;

public final class ScreenTracker {
    public final Handler executor = new Handler(Looper.getMainLooper());
}
