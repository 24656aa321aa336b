// Stand-in for the list behind a repeated field of AppBrain's wire messages (ad service, not
// rebuilt): a stand-in list can always be changed.
package app.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public class ProtoListBase extends ArrayList<Object> {
    public boolean isMutable = true;

    public ProtoListBase() {
    }

    public ProtoListBase(Collection<?> items) {
        super(items);
    }
}
