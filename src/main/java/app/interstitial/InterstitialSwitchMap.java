package app.interstitial;

/**
 * The switch map of the interstitial manager over event types (by ordinal: user comeback, activity
 * started), in their order.
 */
public final class InterstitialSwitchMap {
    private InterstitialSwitchMap() {
    }

    public static final int[] typeOrdinals = {1, 2};
}
