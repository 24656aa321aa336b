// Stand-in for AppBrain's step that records the offer an offerwall page shows (ad service, not
// rebuilt): the index is kept, nothing is sent.
package settings;

public final class SettingsStore implements Runnable {
    public final Object bridge;
    public final int index;
    public final int kind;

    public SettingsStore(Object bridge, int index, int kind) {
        this.bridge = bridge;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
