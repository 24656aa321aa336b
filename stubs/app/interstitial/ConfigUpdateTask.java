package app.interstitial;

/**
 * Stand-in for the AppBrain SDK's reaction to new remote settings (ad service, not rebuilt):
 * {@link PrefsStore#applyUpdate} posts it; nothing reacts offline.
 */
public final class ConfigUpdateTask implements Runnable {
    public final int kind;

    public ConfigUpdateTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
