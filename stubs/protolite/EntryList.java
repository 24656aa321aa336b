// Stand-in for the list behind a repeated field of AppBrain's wire messages (ad service, not
// rebuilt), under the name the offerwall bridge casts it to.
package protolite;

import java.util.Collection;

public class EntryList extends app.protobuf.ProtoListBase {
    public EntryList() {
    }

    public EntryList(Collection<?> items) {
        super(items);
    }
}
