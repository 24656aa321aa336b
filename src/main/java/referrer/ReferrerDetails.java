package referrer;

/** The install referrer as fetched: the referrer string and its two times, in seconds. */
public final class ReferrerDetails {
    public final String installReferrer;
    public final int referrerClickTimestamp;
    public final int installBeginTimestamp;

    public ReferrerDetails(String installReferrer, int referrerClickTimestamp, int installBeginTimestamp) {
        this.installReferrer = installReferrer;
        this.referrerClickTimestamp = referrerClickTimestamp;
        this.installBeginTimestamp = installBeginTimestamp;
    }
}
