package provider;

import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider client for one query form; close() releases the client.
 */
public interface QueryProvider {
    /** Null when there is no client or the query fails. */
    Cursor query2(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
