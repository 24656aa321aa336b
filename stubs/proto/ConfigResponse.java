// Stand-in for the ad server's answer to a config fetch (ad service wire message, not rebuilt): the
// remote settings update (bit 1).
package proto;

public final class ConfigResponse extends app.protobuf.ProtoParser {
    public static final ConfigResponse DEFAULT = new ConfigResponse();
    public int bitField;
    public app.proto.SettingsUpdate payload;
}
