package app.interstitial;

/**
 * The switch map of the alert check over display modes (by ordinal: dialog, slider, notification,
 * web dialog), in their order.
 */
public final class DisplayModes {
    private DisplayModes() {
    }

    public static final int[] switchMap = {1, 2, 3, 4};
}
