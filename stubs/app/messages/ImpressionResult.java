// Stand-in for the impression parameters an offerwall page hands over (ad service wire message, not
// rebuilt): a status and the offers' image urls with their targets, in parallel lists.
package app.messages;

import app.proto.MutableEntryList;

public abstract class ImpressionResult extends protolite.ProtoParser {
    public String status = "";
    public MutableEntryList urls = new MutableEntryList();
    public MutableEntryList targets = new MutableEntryList();
}
