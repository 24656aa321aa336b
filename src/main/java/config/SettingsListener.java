package config;

import analytics.Settings;

/** Told when the settings change. */
public interface SettingsListener {
    void onSettingsChanged(Settings settings);
}
