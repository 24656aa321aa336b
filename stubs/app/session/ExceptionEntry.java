// Stand-in for a Crashlytics non-fatal write: keeps the throwable in the session's log.
package app.session;

import app.ui.common2.BreadcrumbLogger;

public final class ExceptionEntry implements Runnable {
    private final BreadcrumbLogger logger;
    private final Throwable error;

    public ExceptionEntry(BreadcrumbLogger logger, long timestamp, Throwable error, Thread thread) {
        this.logger = logger;
        this.error = error;
    }

    @Override
    public void run() {
        logger.nonFatals.add(error);
    }
}
