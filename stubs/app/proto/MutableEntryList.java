// Stand-in for the list behind a repeated field of AppBrain's wire messages (ad service, not
// rebuilt), under each name its callers cast it to; a stand-in list can always be changed.
package app.proto;

import java.util.Collection;

public final class MutableEntryList extends protolite.EntryList implements EntryList, app.protobuf.ProtoList, protolite.ProtoList {
    public boolean isModifiable = true;

    public MutableEntryList() {
    }

    public MutableEntryList(Collection<?> items) {
        super(items);
    }
}
