package widget;

/**
 * Stand-in for the AppBrain SDK's background fetches (ad service, not rebuilt): kind 23 fetches
 * the "pdn" value for TaskRunner's kind 15; nothing is fetched offline.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public MainThreadTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
