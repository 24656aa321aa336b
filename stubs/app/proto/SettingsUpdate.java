// Stand-in for AppBrain's remote settings update as the ping's answer carries it (ad service wire
// message, not rebuilt): an UpdateMessage.
package app.proto;

public final class SettingsUpdate extends UpdateMessage {
    public static final SettingsUpdate DEFAULT_INSTANCE = new SettingsUpdate();
}
