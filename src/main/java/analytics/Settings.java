package analytics;

/** The settings a {@link config.SettingsListener} is told about. */
public interface Settings {
}
