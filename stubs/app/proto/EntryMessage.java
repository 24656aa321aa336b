package app.proto;

/**
 * Stand-in for the AppBrain SDK's settings entry message (ad service wire message, not rebuilt):
 * key and value; with bit 4 of bits set, flag true removes the key.
 */
public final class EntryMessage extends app.protobuf.ProtoParser {
    public int bits;
    public String key;
    public String value;
    public boolean flag;
}
