package app.widget;

import android.database.Cursor;
import android.net.Uri;

/**
 * A font provider's content client for its one query form (AndroidX core's
 * FontProvider.ContentQueryWrapper); close() releases the client.
 */
public interface FloatSpec {
    /** Null when there is no client or the query fails. */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
