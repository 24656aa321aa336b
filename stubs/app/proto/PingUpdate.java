// Stand-in for the ad server's answer to a ping (ad service wire message, not rebuilt): the remote
// settings update it carries.
package app.proto;

public final class PingUpdate extends app.protobuf.ProtoParser {
    public static final PingUpdate DEFAULT_INSTANCE = new PingUpdate();
    public SettingsUpdate updateMessage;
}
