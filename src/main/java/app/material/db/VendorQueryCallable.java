/*
 * Runs a mac-to-vendor query and joins each row with its VendorDetail, returning either the first
 * row as one VendorEntity or all rows as a list. Both paths work inside one transaction. They read
 * every row's vendor_id into a LongSparseArray, rewind the cursor, let
 * VendorDetailsLoader.fillVendors fill in the details in one batched lookup, and then build
 * entities in a second pass. The single-row path releases its statement when done, and the list
 * path leaves it for finalize.
 */
package app.material.db;

import app.material.entity.MacVendorId;
import app.material.entity.VendorDetail;
import app.material.entity.VendorEntity;
import app.scan.ui.CursorUtils;
import app.ui.compose3.BrandIcons;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VendorQueryCallable implements Callable {
    // 0 loads a single row, any other value loads the whole list.
    public final int variant;
    public final RoomSQLiteQuery statement;
    public final VendorDetailsLoader loader;

    public VendorQueryCallable(VendorDetailsLoader vendorDetailsLoader, RoomSQLiteQuery roomSQLiteQuery, int variant) {
        this.variant = variant;
        this.loader = vendorDetailsLoader;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        ArrayList arrayList;
        RoomSQLiteQuery roomSQLiteQuery;
        Cursor queryCursor;
        Cursor queryCursor2;
        switch (this.variant) {
            case 0:
                roomDatabase = this.loader.database;
                // The transaction covers both the row query and the fillVendors lookup.
                // setTransactionSuccessful is reached only when no exception escapes, and
                // endTransaction in the outer finally always runs.
                roomDatabase.beginTransaction();
                try {
                    roomSQLiteQuery = this.statement;
                    queryCursor2 = BrandIcons.queryCursor(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int columnIndex = CursorUtils.columnIndex(queryCursor2, "mac");
                        int columnIndex2 = CursorUtils.columnIndex(queryCursor2, "vendor_id");
                        LongSparseArray longSparseArray = new LongSparseArray();
                        while (queryCursor2.moveToNext()) {
                            // Keying by vendor_id folds duplicates: three macs with the same
                            // vendor lead to a single lookup of that id.
                            longSparseArray.put(queryCursor2.getLong(columnIndex2), null);
                        }
                        // Rewinds to before the first row so that the later moveToFirst can read
                        // the rows again.
                        queryCursor2.moveToPosition(-1);
                        this.loader.fillVendors(longSparseArray);
                        VendorEntity vendorEntity = null;
                        // An empty result returns null. With several rows, only the first becomes
                        // an entity.
                        if (queryCursor2.moveToFirst()) {
                            MacVendorId macVendorId = new MacVendorId(queryCursor2.getString(columnIndex), queryCursor2.getInt(columnIndex2));
                            // A vendor_id with no vendor_details row gives a null VendorDetail;
                            // the mac is kept rather than skipped.
                            VendorDetail vendorDetail = (VendorDetail) longSparseArray.get(queryCursor2.getLong(columnIndex2));
                            vendorEntity = new VendorEntity(macVendorId, vendorDetail);
                        }
                        roomDatabase.setTransactionSuccessful();
                        return vendorEntity;
                    } finally {
                        queryCursor2.close();
                        // The statement is released after the cursor closes, so variant 0 uses it
                        // for a single call.
                        roomSQLiteQuery.release();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                roomDatabase = this.loader.database;
                roomDatabase.beginTransaction();
                try {
                    roomSQLiteQuery = this.statement;
                    queryCursor = BrandIcons.queryCursor(roomDatabase, roomSQLiteQuery, true);
                    try {
                        int columnIndex3 = CursorUtils.columnIndex(queryCursor, "mac");
                        int columnIndex4 = CursorUtils.columnIndex(queryCursor, "vendor_id");
                        LongSparseArray longSparseArray2 = new LongSparseArray();
                        while (queryCursor.moveToNext()) {
                            longSparseArray2.put(queryCursor.getLong(columnIndex4), null);
                        }
                        // Same rewind as above, so the second moveToNext loop starts again from
                        // the first row.
                        queryCursor.moveToPosition(-1);
                        this.loader.fillVendors(longSparseArray2);
                        // The list is presized to the row count. Each row yields one entity, so
                        // repeated macs or vendors stay as separate entries.
                        arrayList = new ArrayList(queryCursor.getCount());
                        while (queryCursor.moveToNext()) {
                            MacVendorId macVendorId2 = new MacVendorId(queryCursor.getString(columnIndex3), queryCursor.getInt(columnIndex4));
                            VendorDetail vendorDetail2 = (VendorDetail) longSparseArray2.get(queryCursor.getLong(columnIndex4));
                            arrayList.add(new VendorEntity(macVendorId2, vendorDetail2));
                        }
                        roomDatabase.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // Only the cursor is closed here; the statement stays unreleased after the
                        // call returns.
                        queryCursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }

    // The list query keeps its statement for reuse and releases it only here.
    @Override
    public final void finalize() throws Throwable {
        // Only variant 1 releases the statement. Any other value just runs the default finalize.
        switch (this.variant) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
