// Stand-in for Crashlytics' crash report model (Crashlytics can't upload here; reports are plain
// values): a built exception with its frames and cause.
package report;

import java.util.List;

/** An exception: type, reason, frames, the exception that caused it, frames left out. */
public final class ExceptionEvent extends ExceptionRecord {
    public final String type;
    public final String reason;
    public final List frames;
    public final ExceptionRecord causedBy;
    public final int overflowCount;

    public ExceptionEvent(String type, String reason, List frames, ExceptionRecord causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
