/*
 * Runs the vendor lookups on an in-memory Room AppDatabase built fresh for each test. Raw SQL
 * seeds vendor_details rows 1 to 1200 and two mac_vendor_ids rows: one points at vendor 7, and one
 * at 5000, which has no details row. fillVendors must fill a LongSparseArray's null slots.
 * VendorQueryCallable must map rows to VendorEntity objects carrying their detail or null.
 */
package com.velnedex.common.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.collection.LongSparseArray;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.material.db.VendorDetailsLoader;
import app.material.db.VendorQueryCallable;
import app.material.entity.VendorDetail;
import app.material.entity.VendorEntity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vendor lookups through Room, on the schema the database creates, in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VendorDatabaseTest {
    private AppDatabase database;
    private VendorDetailsLoader dao;

    @Before
    public void open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        dao = database.cacheDao();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        // All 1201 inserts share one transaction; endTransaction commits them only because
        // setTransactionSuccessful comes first.
        db.beginTransaction();
        for (int id = 1; id <= 1200; id++) {
            db.execSQL("INSERT INTO vendor_details (id, name) VALUES (?, ?)", new Object[]{id, "Vendor " + id});
        }
        db.execSQL("INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('AA:BB', 7), ('CC:DD', 5000)");
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void fillVendorsLooksUpMoreThan999IdsAndLeavesUnknownOnes() {
        LongSparseArray vendors = new LongSparseArray();
        // Keys 1 to 1200 go in with null values. That is more than the 999 bound arguments older
        // SQLite builds accept in one statement, so the lookup has to work past that bound.
        for (long id = 1; id <= 1200; id++) {
            vendors.put(id, null);
        }
        vendors.put(5000L, null);
        dao.fillVendors(vendors);
        assertEquals(new VendorDetail("Vendor 1", 1), vendors.get(1L));
        assertEquals(new VendorDetail("Vendor 1000", 1000), vendors.get(1000L));
        assertEquals(new VendorDetail("Vendor 1200", 1200), vendors.get(1200L));
        // No vendor_details row has id 5000, so that key keeps its null.
        assertNull(vendors.get(5000L));
    }

    @Test
    public void vendorRowsCarryTheirDetailOrNone() throws Exception {
        RoomSQLiteQuery one = RoomSQLiteQuery.acquire("SELECT * FROM mac_vendor_ids WHERE mac = ? LIMIT 1", 1);
        one.bindString(1, "AA:BB");
        // Given 0, the call's result is cast to one VendorEntity; given 1, to a List.
        VendorEntity entity = (VendorEntity) new VendorQueryCallable(dao, one, 0).call();
        assertEquals("AA:BB", entity.macVendorId.mac);
        assertEquals(new VendorDetail("Vendor 7", 7), entity.vendorDetail);

        // Ordering by vendor_id puts 7 before 5000, so the second row is CC:DD, whose vendor has
        // no details.
        RoomSQLiteQuery all = RoomSQLiteQuery.acquire("SELECT * FROM mac_vendor_ids ORDER BY vendor_id", 0);
        List rows = (List) new VendorQueryCallable(dao, all, 1).call();
        assertEquals(2, rows.size());
        assertNull(((VendorEntity) rows.get(1)).vendorDetail);
    }
}
