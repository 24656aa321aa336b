package androidx.datastore.preferences.protobuf;

import java.util.Collections;

/** Protobuf-lite's UninitializedMessageException (DataStore's copy) under the name the ad code throws it by. */
public final class r0_2 extends UninitializedMessageException {
    public r0_2() {
        super(Collections.<String>emptyList());
    }
}
