package app.interstitial;

/**
 * Stand-in for the AppBrain SDK's session-time holder (ad service, not rebuilt): value is the
 * session's total time that TaskRunner's kind 19 stores.
 */
public final class PayloadHolder {
    public final long value;

    public PayloadHolder(long value) {
        this.value = value;
    }
}
