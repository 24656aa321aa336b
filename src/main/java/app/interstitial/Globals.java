package app.interstitial;

import analytics.Settings;

/** The latest settings {@link GlobalSettingsListener} was told about; null until then. */
public final class Globals {
    public static Settings settings;

    private Globals() {
    }
}
