package helpers;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the ad SDK's settings loader. */
public final class ReedSolomonEncoder {
    private ReedSolomonEncoder() {
    }

    /** A copy of list taken under its lock, so it can be walked while others add to the list. */
    public static ArrayList snapshot(List list) {
        synchronized (list) {
            return new ArrayList(list);
        }
    }
}
