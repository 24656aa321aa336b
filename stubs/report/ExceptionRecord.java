// Stand-in for Crashlytics' crash report model (Crashlytics can't upload here; reports are plain
// values): an exception of a report's execution.
package report;

/** An exception in a crash report; ExceptionEvent is the one the builders make. */
public abstract class ExceptionRecord {
}
