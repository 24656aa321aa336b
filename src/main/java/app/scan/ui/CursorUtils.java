package app.scan.ui;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Column lookups on query cursors. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** Index of the column name, or -1 when the cursor has none. */
    public static int findColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** Index of the column name; throws when the cursor has none. */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
