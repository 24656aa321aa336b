package app.imageload;

/**
 * Saves a PrefsBase. Mode 1 runs on the main thread when the save delay is over and hands the
 * write to a background thread; mode 0 is that write.
 */
public final class PrefsFlushTask implements Runnable {
    public final PrefsBase prefs;
    public final int mode;

    public PrefsFlushTask(PrefsBase prefs, int mode) {
        this.prefs = prefs;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 1) {
            BackgroundTask.execute(new PrefsFlushTask(prefs, 0));
            return;
        }
        // Cleared before the save, so a write made during it posts a new one.
        prefs.flushScheduled.set(false);
        prefs.save(true);
    }
}
