// Stand-in for the Crashlytics log: breadcrumbs and non-fatal errors are kept in memory, in the
// order they were written, by one worker thread (named queue or worker by callers).
package app.ui.common2;

import app.material.db.MaterialItemDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

public final class BreadcrumbLogger {
    public final MaterialItemDao queue = new MaterialItemDao(Executors.newSingleThreadExecutor());
    public final MaterialItemDao worker = queue;
    /** Lines as "time message", time in ms since the session started. */
    public final List<String> breadcrumbs = Collections.synchronizedList(new ArrayList<>());
    public final List<Throwable> nonFatals = Collections.synchronizedList(new ArrayList<>());
}
