package defaults;

import settings.SettingsBuilder;

/**
 * The settings every reader starts from. The Application replaces them on start.
 */
public final class SettingsDefaults {
    public static SettingsBuilder settings = new SettingsBuilder();

    private SettingsDefaults() {
    }
}
