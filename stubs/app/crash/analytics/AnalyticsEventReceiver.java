// Stand-in for Crashlytics' analytics event receiver (Crashlytics can't upload here).
package app.crash.analytics;

import android.os.Bundle;

/** Told of each analytics event. */
public interface AnalyticsEventReceiver {
    void onAnalyticsEvent(Bundle params, String name);
}
