// Stand-in for Crashlytics' crash report model (Crashlytics can't upload here; reports are plain
// values): the signal a native crash raised.
package report;

/** A crash signal; only passed on here. */
public final class Signal {
}
