// Stand-in for the ad server's answer to a banner data request (ad service wire message, not
// rebuilt): the ads it offers; an answer is valid when it offers one.
package app.protocol;

import app.proto.MutableEntryList;

public final class ClientResult extends app.protobuf.ProtoParser implements model.AlertRequest {
    public static final ClientResult DEFAULT_INSTANCE = new ClientResult();
    public MutableEntryList ads = new MutableEntryList();

    @Override
    public boolean isValid() {
        return !ads.isEmpty();
    }
}
