package app.ui.common;

import container.AdContainer;

/**
 * Where the offerwall launcher finds the main activity's offerwall (set when its request is
 * attached) and queues the actions that wait until the offerwall is over.
 */
public final class AdRegistry {
    private AdRegistry() {
    }

    /** The main activity's offerwall; null until its request is attached. */
    public static volatile AdContainer container;

    public static final CallbackQueue pendingCallbacks = new CallbackQueue();

    /** The offerwall closed or could not be shown: the queued actions go on. */
    public static void runPending() {
        pendingCallbacks.runAll();
    }
}
