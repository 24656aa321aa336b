package app.viewutil;

import java.util.WeakHashMap;

/** AndroidX core's ViewCompat under the name the sheet callbacks use; {@link ViewCompat} holds it. */
public final class ViewSupport {
    private ViewSupport() {
    }

    /** As {@link ViewCompat#sTags} (the callers load it only to start the class). */
    public static final WeakHashMap viewCache = ViewCompat.sTags;
}
