// Stand-in for the Crashlytics component: one session per process, started when it is made.
package app.crashlytics;

import app.ui.common2.AnalyticsSession;

public final class CrashlyticsComponent {
    public final AnalyticsSession session = new AnalyticsSession(System.currentTimeMillis());
}
