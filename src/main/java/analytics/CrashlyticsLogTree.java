/*
 * Forwards each log call to the Crashlytics session as a breadcrumb. When a throwable is given, it
 * also queues a non-fatal exception entry and sends the throwable's stack trace to Mixpanel as a
 * LOG event. The Crashlytics component is looked up from FirebaseContainer on every call, so
 * logging before that component is registered throws NullPointerException rather than dropping the
 * line. The breadcrumb is always submitted before the exception entry and the Mixpanel event.
 */
package analytics;

import app.base.DispatcherHolder;
import app.base.KeyValue;
import app.collections.MapBuilder;
import androidx.lifecycle.l0_2;
import app.tasks.ReportTask;
import app.firebase.FirebaseContainer;
import app.logging.LogTree;
import io.ktor.utils.io.I_2;
import app.crashlytics.CrashlyticsComponent;
import app.material.db.MaterialItemDao;
import app.ui.common2.AnalyticsSession;
import app.session.BreadcrumbEntry;
import app.ui.common2.BreadcrumbLogger;
import app.session.ExceptionEntry;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashlyticsLogTree extends LogTree {
    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        I_2.S(message, "message");

        CrashlyticsComponent sdkComponent =
                (CrashlyticsComponent)
                        FirebaseContainer.getInstance().get(CrashlyticsComponent.class);
        // A missing component is fatal here: the NullPointerException escapes log and reaches the
        // caller.
        if (sdkComponent == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        String log = l0_2.z(tag, ": ", message);
        AnalyticsSession analyticsSession = sdkComponent.session;
        analyticsSession.getClass();

        // Breadcrumb time is relative to the session start (start 1000, now 4500 gives 3500 ms),
        // while the exception entry below uses absolute wall-clock time.
        long timestamp = System.currentTimeMillis() - analyticsSession.startTime;
        BreadcrumbLogger breadcrumbLogger = analyticsSession.breadcrumbLogger;
        breadcrumbLogger.getClass();
        BreadcrumbEntry breadcrumbEntry =
                new BreadcrumbEntry(breadcrumbLogger, timestamp, log);
        MaterialItemDao queue = breadcrumbLogger.queue;
        queue.submit(breadcrumbEntry);

        // Only for a throwable: the exception entry is wrapped in a ReportTask and submitted to
        // the logger's queue, after the breadcrumb above.
        if (t != null) {
            CrashlyticsComponent sdkComponent2 =
                    (CrashlyticsComponent)
                            FirebaseContainer.getInstance().get(CrashlyticsComponent.class);
            if (sdkComponent2 == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            BreadcrumbLogger breadcrumbLogger2 =
                    sdkComponent2.session.breadcrumbLogger;

            Thread thread = Thread.currentThread();
            breadcrumbLogger2.getClass();

            long timestamp2 = System.currentTimeMillis();
            ExceptionEntry exceptionEntry =
                    new ExceptionEntry(breadcrumbLogger2, timestamp2, t, thread);
            MaterialItemDao queue2 = breadcrumbLogger2.queue;
            queue2.getClass();
            queue2.submit(new ReportTask(2, queue2, exceptionEntry));
        }

        // Mixpanel only receives logs that carry a throwable. The stack trace is rendered to text
        // so it can travel as a plain JSON property value.
        if (t != null) {
            DispatcherHolder tracker = MixpanelTracker.instance;
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            t.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace = stringWriter.toString();
            MixpanelTracker.trackMap(
                    "LOG",
                    MapBuilder.mapOf(
                            new KeyValue("priority", Integer.valueOf(priority)),
                            new KeyValue("tag", tag),
                            new KeyValue("message", message),
                            new KeyValue(
                                    "throwable",
                                    stackTrace)));
        }
    }
}
