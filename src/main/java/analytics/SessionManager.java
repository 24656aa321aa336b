// Stand-in for AppBrain's session tracking (ad service analytics, not rebuilt): it runs the
// activity events given to it in order, on its serial executor, and keeps the activities started.
package analytics;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.imageload.SerialExecutor;

public final class SessionManager {
    /** A SerialExecutor. */
    public final Object executor = new SerialExecutor();

    /** The activities started so far (held weakly). */
    public final Set activities = Collections.newSetFromMap(new WeakHashMap<>());

    /** Recomputes the session after an activity start; the stand-in reports nothing. */
    public static void update() {
    }
}
