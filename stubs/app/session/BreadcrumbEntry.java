// Stand-in for a Crashlytics breadcrumb write: adds one line to the session's log.
package app.session;

import app.ui.common2.BreadcrumbLogger;

public final class BreadcrumbEntry implements Runnable {
    private final BreadcrumbLogger logger;
    private final long timestamp;
    private final String message;

    public BreadcrumbEntry(BreadcrumbLogger logger, long timestamp, String message) {
        this.logger = logger;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        logger.breadcrumbs.add(timestamp + " " + message);
    }
}
