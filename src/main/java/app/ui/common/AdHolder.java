package app.ui.common;

import app.ads.AdRequestBuilder;

/**
 * Keeps the main activity's offerwall request reachable after the activity has built it.
 */
public final class AdHolder {
    public static AdRequestBuilder current;

    private AdHolder() {
    }
}
