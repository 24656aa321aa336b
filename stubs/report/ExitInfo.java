// Stand-in for Crashlytics' crash report model (Crashlytics can't upload here; reports are plain
// values): the app's exit info.
package report;

/** Why the app's process last exited; only passed on here. */
public final class ExitInfo {
}
