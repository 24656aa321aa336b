/*
 * Singleton listener that copies each settings change into the static Globals.settings, replacing
 * the previous value with whatever is passed, null included.
 */
package app.interstitial;

import analytics.Settings;
import config.SettingsListener;

public final class GlobalSettingsListener implements SettingsListener {

    public static final GlobalSettingsListener INSTANCE = new GlobalSettingsListener();

    @Override
    public final void onSettingsChanged(Settings enabled) {
        Globals.settings = enabled;
    }
}
