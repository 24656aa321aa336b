/*
 * Turns the rows of a Room query cursor into lists of entities, and the variant given at
 * construction picks the row shape. The constructor passes the query, the database and the table
 * names to e_2 and keeps only the variant. f then walks the cursor once and builds one entity per
 * row.
 */
package app.material.db;

import app.material.entity.MaterialItemEntity;
import app.material.entity.MemeFace;
import app.scan.ui.CursorUtils;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import w2.e_2;

public final class MaterialRowMapper extends e_2 {
    // Selects which row type this query maps to.
    public final int variant;

    public MaterialRowMapper(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String[] tables, int variant) {
        super(roomSQLiteQuery, roomDatabase, tables);
        this.variant = variant;
    }

    @Override
    public final ArrayList f(Cursor cursor) {
        // Variant 0 yields MaterialItemEntity rows. Every other value, including negative ones,
        // falls to default and yields MemeFace rows.
        switch (this.variant) {
            case 0:
                int columnIndex = CursorUtils.columnIndex(cursor, "created_at");
                int columnIndex2 = CursorUtils.columnIndex(cursor, "height");
                int columnIndex3 = CursorUtils.columnIndex(cursor, "id");
                int columnIndex4 = CursorUtils.columnIndex(cursor, "material_id");
                int columnIndex5 = CursorUtils.columnIndex(cursor, "lang");
                int columnIndex6 = CursorUtils.columnIndex(cursor, "media_cover");
                int columnIndex7 = CursorUtils.columnIndex(cursor, "name");
                int columnIndex8 = CursorUtils.columnIndex(cursor, "width");
                int columnIndex9 = CursorUtils.columnIndex(cursor, "page");
                // The list is presized to getCount. moveToNext starts from the cursor's current
                // position, so a fresh cursor yields every row and an empty result yields an empty
                // list.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // created_at, height, media_cover, name and width are checked with isNull and
                    // become null. id, material_id, lang and page are read directly, so they are
                    // expected to hold values.
                    String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                    Integer valueOf = cursor.isNull(columnIndex2) ? null : Integer.valueOf(cursor.getInt(columnIndex2));
                    arrayList.add(new MaterialItemEntity(string, valueOf, cursor.getLong(columnIndex3), cursor.getInt(columnIndex4), cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.isNull(columnIndex8) ? null : Integer.valueOf(cursor.getInt(columnIndex8)), cursor.getInt(columnIndex9)));
                }
                return arrayList;
            default:
                int columnIndex10 = CursorUtils.columnIndex(cursor, "_id");
                int columnIndex11 = CursorUtils.columnIndex(cursor, "drawable");
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(columnIndex10);
                    // The id is read first but passed second, because MemeFace takes the drawable
                    // string before the id.
                    arrayList2.add(new MemeFace(cursor.getString(columnIndex11), id));
                }
                return arrayList2;
        }
    }
}
