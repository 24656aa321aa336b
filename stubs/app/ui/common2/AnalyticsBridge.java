// Stand-in for Crashlytics' breadcrumb handler for analytics events (Crashlytics can't upload
// here): the session whose log the events go to.
package app.ui.common2;

/** Hands analytics events to a Crashlytics session's log. */
public final class AnalyticsBridge {
    public final AnalyticsSession session;

    public AnalyticsBridge(AnalyticsSession session) {
        this.session = session;
    }
}
