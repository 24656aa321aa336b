/*
 * Opens an in-memory Room AppDatabase seeded with two vendor details and two vendor addresses,
 * then builds the catalog's chain by hand. A query on mac_vendor_ids sorted by vendor_id feeds a
 * QueryObserver watching both vendor tables, which feeds a QueryStream inside a BufferedStream,
 * then the state and its executor. One test reads the first list the vendors flow emits. The other
 * collects two emissions with an insert between them, showing that a change to a watched table
 * brings a new list. The database is closed and the main looper idled after each test.
 */
package app.vendors

import android.app.Application
import androidx.room.Room
import app.material.db.VendorQueryCallable
import app.material.entity.VendorDetail
import app.material.entity.VendorEntity
import buffers.BufferedStream
import com.velnedex.common.data.local.AppDatabase
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import queries.QueryFactory
import storage.QueryObserver
import streams.QueryStream

/** The vendors catalog: its state's vendor flow over the vendor tables, built as the data module builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendorsCatalogStateTest {
    private lateinit var database: AppDatabase

    @Before
    fun open() {
        // The tests query and write on the test thread, which Robolectric runs as the main thread,
        // and Room rejects main-thread queries unless this is allowed.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // Seed rows go through the raw helper before any observer exists.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO vendor_details (id, name) VALUES (1, 'Acme'), (2, 'Bolt')")
            execSQL("INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('AA-BB-CC', 2), ('11-22-33', 1)")
        }
    }

    @After
    fun close() {
        database.close()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** The catalog as the data module's definition 9 makes it. */
    private fun catalog(): VendorsCatalogExecutor {
        val loader = database.cacheDao()
        // Sorting by vendor_id puts '11-22-33' (vendor 1) before 'AA-BB-CC' (vendor 2), the
        // reverse of their insert order.
        val query = QueryFactory.create(0, "SELECT * FROM mac_vendor_ids ORDER BY vendor_id")
        val observer = QueryObserver(
            true, loader.database, arrayOf("vendor_details", "mac_vendor_ids"), VendorQueryCallable(loader, query, 1), null,
        )
        return VendorsCatalogExecutor(VendorsCatalogState(BufferedStream(QueryStream(observer), 10)))
    }

    @Test
    fun vendorsFlowListsTheVendorRowsWithTheirDetailsInVendorIdOrder() = runBlocking {
        val state = catalog().getState() as VendorsCatalogState
        // withTimeout fails the test after 10 seconds rather than hanging if the flow never emits.
        val vendors = withTimeout(10_000) { state.vendorsFlow.first() } as ImmutableList<*>
        assertEquals(listOf("11-22-33", "AA-BB-CC"), vendors.map { (it as VendorEntity).macVendorId.mac })
        // Each entity carries the detail row for its vendor id: 1 gives Acme, 2 gives Bolt.
        assertEquals(VendorDetail("Acme", 1), (vendors[0] as VendorEntity).vendorDetail)
        assertEquals(VendorDetail("Bolt", 2), (vendors[1] as VendorEntity).vendorDetail)
    }

    @Test
    fun vendorsFlowListsAgainWhenAVendorTableChanges() = runBlocking {
        val state = catalog().getState() as VendorsCatalogState
        val lists = ArrayList<Any?>()
        withTimeout(10_000) {
            // Collects in a child coroutine so this one can write meanwhile; take(2) ends
            // collection after the first list and one more.
            val collecting = launch { state.vendorsFlow.take(2).toList(lists) }
            // Waits for the first list before writing, so the insert cannot be folded into the
            // initial query and the second list is the one the change caused.
            while (lists.isEmpty()) delay(20)
            // Through Room's transaction, so its invalidation tracker sees the change.
            database.runInTransaction {
                database.openHelper.writableDatabase.execSQL("INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('DD-EE-FF', 3)")
            }
            // Returns once two lists have arrived; the surrounding withTimeout bounds the wait.
            collecting.join()
        }
        // Before the insert, both seeded addresses are listed.
        assertEquals(2, (lists[0] as ImmutableList<*>).size)
        val after = lists[1] as ImmutableList<*>
        // The new row sorts last, since its vendor id 3 is above 1 and 2.
        assertEquals("DD-EE-FF", (after[2] as VendorEntity).macVendorId.mac)
        // A vendor id with no details row lists the address with no vendor.
        assertNull((after[2] as VendorEntity).vendorDetail)
    }
}
