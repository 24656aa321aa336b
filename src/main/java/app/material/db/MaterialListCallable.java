/*
 * Runs a prepared Room query against the database held in the holder's primary slot and maps each
 * cursor row to a MaterialEntity. Whichever way kind is set, the same five columns are read. Each
 * call closes its cursor and releases its query, so an instance can be called only once.
 */
package app.material.db;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.Database;
import androidx.room.RoomSQLiteQuery;

import app.material.entity.MaterialEntity;
import app.ui.compose3.BrandIcons;

public final class MaterialListCallable implements Callable {
    public final int kind;
    public final AppStateHolder holder;
    public final RoomSQLiteQuery query;

    public MaterialListCallable(AppStateHolder appStateHolder, RoomSQLiteQuery query, int i) {
		this.kind = i;
        this.holder = appStateHolder;
        this.query = query;
    }

    /**
     * Column indexes are looked up by name once, before the row loop. Nullable columns are checked
     * with isNull so that SQL NULL becomes Java null rather than 0.
     */
    public final ArrayList loadMaterials() {
        int i2 = this.kind;
        AppStateHolder appStateHolder;
        if (i2 != 0) {
            appStateHolder = this.holder;
            RoomSQLiteQuery query = this.query;
            // The holder must be one built with a Database in primary, as the Database constructor
            // does.
            Cursor queryCursor = BrandIcons.queryCursor((Database) appStateHolder.primary, query, false);
            try {
                int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
                int columnIndex2 = CursorUtil.getColumnIndex(queryCursor, "parent_id");
                int columnIndex3 = CursorUtil.getColumnIndex(queryCursor, "image");
                int columnIndex4 = CursorUtil.getColumnIndex(queryCursor, "name");
                int columnIndex5 = CursorUtil.getColumnIndex(queryCursor, "lang");
                // The list is sized from the cursor's row count, so it fits the result without
                // growing.
                ArrayList arrayList = new ArrayList(queryCursor.getCount());
                while (queryCursor.moveToNext()) {
                    long j = queryCursor.getLong(columnIndex);
                    Long valueOf = queryCursor.isNull(columnIndex2) ? null : Long.valueOf(queryCursor.getLong(columnIndex2));
                    String string = queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3);
                    String string2 = queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4);
                    // lang is read without a null check, matching the non-null lang column in the
                    // insert adapter.
                    String string3 = queryCursor.getString(columnIndex5);
                    arrayList.add(new MaterialEntity(j, valueOf, string, string2, string3));
                }
                return arrayList;
            } finally {
                // Runs on both success and failure. Releasing the query means this instance's
                // query is no longer usable afterwards.
                queryCursor.close();
                query.release();
            }
        } else {
            appStateHolder = this.holder;
            RoomSQLiteQuery query2 = this.query;
            Cursor queryCursor2 = BrandIcons.queryCursor((Database) appStateHolder.primary, query2, false);
            try {
                int columnIndex6 = CursorUtil.getColumnIndex(queryCursor2, "id");
                int columnIndex7 = CursorUtil.getColumnIndex(queryCursor2, "parent_id");
                int columnIndex8 = CursorUtil.getColumnIndex(queryCursor2, "image");
                int columnIndex9 = CursorUtil.getColumnIndex(queryCursor2, "name");
                int columnIndex10 = CursorUtil.getColumnIndex(queryCursor2, "lang");
                ArrayList arrayList2 = new ArrayList(queryCursor2.getCount());
                while (queryCursor2.moveToNext()) {
                    long j2 = queryCursor2.getLong(columnIndex6);
                    Long valueOf2 = queryCursor2.isNull(columnIndex7) ? null : Long.valueOf(queryCursor2.getLong(columnIndex7));
                    String string4 = queryCursor2.isNull(columnIndex8) ? null : queryCursor2.getString(columnIndex8);
                    String string5 = queryCursor2.isNull(columnIndex9) ? null : queryCursor2.getString(columnIndex9);
                    String string6 = queryCursor2.getString(columnIndex10);
                    arrayList2.add(new MaterialEntity(j2, valueOf2, string4, string5, string6));
                }
                return arrayList2;
            } finally {
                queryCursor2.close();
                query2.release();
            }
        }
    }

    /**
     * Lets the load run through any Callable-based executor; it just calls loadMaterials.
     */
    @Override
    public final Object call() {
        return loadMaterials();
    }
}
