package app.proto;

import app.protolite.EntryList;

/**
 * Stand-in for the AppBrain SDK's remote settings update message (ad service wire message, not
 * rebuilt): bit 2 of bits with clearEntries clears the entries, bit 1 with clearConfigs the
 * configs; resetSync moves the sync time.
 */
public class UpdateMessage extends app.protobuf.ProtoParser {
    public int bits;
    public boolean clearEntries;
    public boolean clearConfigs;
    public boolean resetSync;
    public final EntryList entries = new EntryList();
    public final EntryList configs = new EntryList();
}
