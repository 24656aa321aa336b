// Stand-in for a Crashlytics session: its start time and the log its breadcrumbs go to. Callers
// name the log breadcrumbLogger or logger: both are the same one.
package app.ui.common2;

public final class AnalyticsSession {
    public final long startTime;
    public final BreadcrumbLogger breadcrumbLogger = new BreadcrumbLogger();
    public final BreadcrumbLogger logger = breadcrumbLogger;

    public AnalyticsSession(long startTime) {
        this.startTime = startTime;
    }
}
