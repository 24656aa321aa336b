package com.revenuecat.purchases.amazon;

/**
 * Stand-in for RevenueCat's Amazon store billing (no Amazon store here): the one task that a_2
 * runs for it has nothing to do.
 */
public final class AmazonBilling {

    /** The queued billing task; with no Amazon store there is none. */
    public static void a(AmazonBilling billing) {
    }

    /** Runs a callback queued for the Amazon store's thread; here, on the calling thread. */
    public static void runCallback(app.events.Callback callback) {
        callback.invoke();
    }
}
