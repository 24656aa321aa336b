package app.interstitial;

/**
 * The switch map of the tile factory over AdSizeChooser's sizes (by ordinal: wide, square, none),
 * in their order: wide tiles use the animated builders (1), square ones the banner builder (2),
 * none gives no ad (3).
 */
public final class SizeSwitchMap {
    private SizeSwitchMap() {
    }

    public static final int[] table = {1, 2, 3};
}
