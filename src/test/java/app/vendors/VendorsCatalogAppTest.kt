package app.vendors

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import com.velnedex.common.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The vendors catalog from the app's start: Home's settings page, Printer vendors; the app's
 * vendor tables are listed (each address with its vendor's name, in vendor order), listed again
 * when the tables change, and the screen's one action goes back to Home.
 */
@RunWith(RobolectricTestRunner::class)
class VendorsCatalogAppTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs [sql] in a transaction of the app's vendor database, off the main thread as Room asks. */
    private fun write(vararg sql: String) {
        val database = GlobalContext.get().get<AppDatabase>()
        thread { database.runInTransaction { sql.forEach { database.openHelper.writableDatabase.execSQL(it) } } }.join()
    }

    @Test
    fun listsTheVendorsAgainOnAChangeAndGoesBack() = AppDriver().use { driver ->
        driver.passIntro()
        write(
            "INSERT INTO vendor_details (id, name) VALUES (1, 'Acme'), (2, 'Bolt')",
            "INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('AA-BB-CC', 2), ('11-22-33', 1)",
        )
        val home = app.getString(R.string.title_actions)
        driver.click(app.getString(R.string.title_settings))
        driver.click(app.getString(R.string.home_vendors_catalog))
        assertTrue(driver.waitUntil { home !in driver.texts() && "AA-BB-CC" in driver.texts() })
        assertEquals(listOf("11-22-33", "Acme", "AA-BB-CC", "Bolt"), driver.texts().filter { it != "Vendors" })

        // A new vendor address is listed once the table changes.
        write("INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('DD-EE-FF', 1)")
        driver.waitForText("DD-EE-FF")

        // The screen's one action (its back arrow) leaves it.
        driver.nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(driver.waitUntil { "Vendors" !in driver.texts() && app.getString(R.string.home_vendors_catalog) in driver.texts() })
    }
}
