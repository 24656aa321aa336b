// Stand-in for AppBrain's session tracking (ad service analytics, not rebuilt): it runs the
// activity events given to it in order, on its serial executor.
package analytics;

import app.imageload.SerialExecutor;

public final class SessionManager {
    /** A SerialExecutor. */
    public final Object executor = new SerialExecutor();
}
