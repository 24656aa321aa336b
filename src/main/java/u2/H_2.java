package u2;

import androidx.room.RoomOpenHelper;

/** Room's open callback: creates, checks and migrates the schema through the delegate. */
public class H_2 extends RoomOpenHelper {
    public H_2(h_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }
}
