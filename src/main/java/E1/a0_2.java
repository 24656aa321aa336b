package E1;

import java.util.WeakHashMap;

/**
 * AndroidX core's ViewCompat under the name h0_2's settle step uses; app.viewutil.ViewCompat holds
 * it.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** As app.viewutil.ViewCompat.sTags (read only to start the class; it may be null). */
    public static final WeakHashMap a = app.viewutil.ViewCompat.sTags;
}
