// Stand-in for the builder of AppBrain's interstitial event message (ad service, not rebuilt):
// writes go to a copy, so the message it started from is never changed.
package app.proto;

public final class InterstitialEventBuilder {
    public InterstitialEvent instance;
    private boolean copied;

    InterstitialEventBuilder(InterstitialEvent from) {
        instance = from;
    }

    /** Makes instance a copy of its own before the first write. */
    public void copyOnWrite() {
        if (!copied) {
            instance = instance.copy();
            copied = true;
        }
    }

    /** The message built: an InterstitialEvent. */
    public Object build() {
        copied = false;
        return instance;
    }
}
