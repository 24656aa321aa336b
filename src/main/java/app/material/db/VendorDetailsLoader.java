/*
 * Fills a map of vendor ids with names read from the vendor_details table. The caller puts each
 * wanted id as a key with a null value. fillVendors replaces that value with a VendorDetail for
 * each id it finds and leaves unmatched ids null. Maps larger than 999 are split into batches that
 * recurse into the same method, so no single statement binds more than 999 ids.
 */
package app.material.db;

import alerts.AlertClickHandler;
import app.material.entity.VendorDetail;
import app.scan.ui.CursorUtils;
import app.ui.compose3.BrandIcons;
import app.ui7.EventTypeMapper;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

import queries.QueryFactory;

public final class VendorDetailsLoader {
    public final RoomDatabase database;

    public VendorDetailsLoader(RoomDatabase database) {
        this.database = database;
    }

    public final void fillVendors(LongSparseArray vendors) {
        // An empty map runs no query at all.
        if (vendors.size() == 0) {
            return;
        }
        int size = vendors.size();
        int index = 0;
        if (size > 999) {
            // Load the ids in batches of at most 999.
            LongSparseArray batch = new LongSparseArray(999);
            int total = vendors.size();
            int position = 0;
            int batchCount = 0;
            // With 2500 ids, a batch of 999 is sent when position reaches 999 and again at 1998,
            // and the remaining 502 go through the tail block below.
            while (position < total) {
                batch.put(vendors.keyAt(position), null);
                position++;
                if (++batchCount == 999) {
                    fillVendors(batch);
                    int batchSize = batch.size();
                    for (int j = 0; j < batchSize; j++) {
                        // The batch is a separate map, so its filled values are copied back under
                        // the same keys.
                        vendors.put(batch.keyAt(j), batch.valueAt(j));
                    }
                    batch.clear();
                    batchCount = 0;
                }
            }
            // This handles the last partial batch. When the total is an exact multiple of 999,
            // batchCount is 0 here and nothing extra runs.
            if (batchCount > 0) {
                fillVendors(batch);
                int batchSize = batch.size();
                for (; index < batchSize; index++) {
                    vendors.put(batch.keyAt(index), batch.valueAt(index));
                }
            }
            return;
        }
        // Builds one placeholder per id in the IN list, and the bind indexes below start at 1 to
        // match them.
        StringBuilder builder = EventTypeMapper.newBuilder("SELECT `id`,`name` FROM `vendor_details` WHERE `id` IN (");
        int argCount = vendors.size();
        AlertClickHandler.appendPlaceholders(argCount, builder);
        String sql = builder.append(")").toString();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = QueryFactory.acquire(argCount, sql);
        int argIndex = 1;
        for (int i = 0; i < vendors.size(); i++) {
            query.bindLong(argIndex, vendors.keyAt(i));
            argIndex++;
        }
        Cursor cursor = BrandIcons.queryCursor(database, query, false);
        try {
            // If the result has no id column, nothing is filled, and finally still closes the
            // cursor.
            int idColumn = CursorUtils.findColumnIndex(cursor, "id");
            if (idColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                // Rows whose id is not a requested key are skipped, so the map never gains new
                // keys.
                if (vendors.indexOfKey(id) >= 0) {
                    // Column 0 is id and column 1 is name, following the SELECT order.
                    long vendorId = cursor.getLong(0);
                    String name = cursor.getString(1);
                    vendors.put(id, new VendorDetail(name, vendorId));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
