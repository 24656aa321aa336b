// Stand-in for Crashlytics' breadcrumb write (Crashlytics can't upload here): the line is kept in
// the session's log in memory.
package app.crash;

import app.ui.common2.BreadcrumbLogger;

/** Writes one breadcrumb on the log's worker. */
public final class BreadcrumbTask implements Runnable {
    private final BreadcrumbLogger logger;
    private final long timestamp;
    private final String message;

    public BreadcrumbTask(BreadcrumbLogger logger, long timestamp, String message) {
        this.logger = logger;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        logger.breadcrumbs.add(timestamp + " " + message);
    }
}
