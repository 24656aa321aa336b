/*
 * Maps ScreenEvent ordinals to case labels for switch statements: ordinals 0, 1, 3 and 2 map to 1,
 * 2, 3 and 4. Every other ordinal stays 0.
 */
package app.interstitial;

public abstract class ScreenEventSwitchMap {
    public static final int[] $SwitchMap$screens$ScreenEvent = new int[ScreenEvent.values().length];

    static {
        try {
            $SwitchMap$screens$ScreenEvent[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$screens$ScreenEvent[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$screens$ScreenEvent[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$screens$ScreenEvent[2] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
