package app.interstitial;

import java.util.concurrent.CountDownLatch;

import roomdb.ConnectionResult2;

/**
 * Stand-in for the AppBrain SDK's advertising-id loader (ad service, not rebuilt): TaskRunner's
 * kind 20 sets result and counts latch down; the SDK's own fallback lookup finds nothing.
 */
public final class AsyncLoader {
    public volatile ConnectionResult2 result;
    public final CountDownLatch latch = new CountDownLatch(1);

    /** The SDK's own lookup: none offline. */
    public ConnectionResult2 loadInfo() {
        return null;
    }
}
