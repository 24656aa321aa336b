/* Stand-in for Firebase (Remote Config / Crashlytics), which cannot run offline: the plain values the app reads. */
package analytics;

import android.os.Bundle;

/**
 * Receives an analytics event's name and params.
 */
public interface AnalyticsListener {
    void onEvent(Bundle params, String name);
}
