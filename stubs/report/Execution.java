// Stand-in for Crashlytics' crash report model (Crashlytics can't upload here; reports are plain
// values): what was running when the app crashed.
package report;

import java.util.List;

/** The threads, exception, exit info, signal and loaded binaries of a crash. */
public final class Execution {
    public final List threads;
    public final ExceptionRecord exception;
    public final ExitInfo appExitInfo;
    public final Signal signal;
    public final List binaries;

    public Execution(List threads, ExceptionRecord exception, ExitInfo appExitInfo, Signal signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
