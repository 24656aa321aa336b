package app.interstitial;

import app.api.AdType;

// Maps the ordinals of AdType to switch case numbers.
public abstract class AdTypeSwitchMap {
  /**
   * Ordinal 2 and any other unlisted ordinal stay 0, which matches no case label.
   */
  public static final int[] SWITCH_MAP = new int[AdType.values().length];

  static {
    try {
      SWITCH_MAP[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      SWITCH_MAP[3] = 3;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
