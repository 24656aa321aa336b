package app.material.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's colour theme as the settings screen offers it; value is what settings.APPEARANCE
 * stores (Light, 2, when nothing is stored).
 */
public enum Appearance {
    /** Follows the system's dark mode setting. */
    System(0),
    Dark(1),
    Light(2);

    /** Each appearance by its stored value. */
    public static final Map<Integer, Appearance> byIndex = new LinkedHashMap<>();

    static {
        for (Appearance appearance : values()) {
            byIndex.put(appearance.value, appearance);
        }
    }

    public final int value;

    Appearance(int value) {
        this.value = value;
    }
}
