package app.vendors

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import app.AppComposables
import app.feature.LocalFeatureEnabled
import app.material.db.VendorQueryCallable
import app.navigation.Home
import app.navigation.VendorsCatalog
import app.ui.locals.LocalNavController
import buffers.BufferedStream
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import com.velnedex.common.data.local.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import com.velnedex.common.android.startAppKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import queries.QueryFactory
import storage.QueryObserver
import streams.QueryStream
import java.util.concurrent.TimeUnit

/**
 * The vendors catalog as the app reaches it (the VendorsCatalog destination, its executor from
 * Koin as the data module builds it): the vendor rows, listed again on a change, and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VendorsCatalogScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var database: AppDatabase

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO vendor_details (id, name) VALUES (1, 'Acme'), (2, 'Bolt')")
            execSQL("INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('AA-BB-CC', 2), ('11-22-33', 1)")
        }
        val loader = database.cacheDao()
        val query = QueryFactory.create(0, "SELECT * FROM mac_vendor_ids ORDER BY vendor_id")
        val observer = QueryObserver(
            true, loader.database, arrayOf("vendor_details", "mac_vendor_ids"), VendorQueryCallable(loader, query, 1), null,
        )
        val executor = VendorsCatalogExecutor(VendorsCatalogState(BufferedStream(QueryStream(observer), 10)))
        startAppKoin(module { single { executor } })
    }

    @After
    fun stop() {
        stopKoin()
        database.close()
        val app = Utils::class.java.getDeclaredField("sApp")
        app.isAccessible = true
        app.set(null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(root: View) = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Runs the main looper until done, for up to 30 s (the query runs on another thread). */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    @Test
    fun listsTheVendorsAgainOnAChangeAndGoesBack() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        try {
            val home = U5.b_2.a0(Home.INSTANCE.serializer())
            waitFor { navController.currentDestination?.route == home }
            navController.navigateTyped(VendorsCatalog.INSTANCE) {}
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(U5.b_2.a0(VendorsCatalog.INSTANCE.serializer()), navController.currentDestination?.route)
            val root = controller.get().window.decorView
            waitFor { texts(root).contains("AA-BB-CC") }
            val shown = texts(root)
            assertEquals(listOf("11-22-33", "Acme", "AA-BB-CC", "Bolt"), shown.filter { it != "Vendors" })

            // A new vendor address is listed once the table changes.
            database.runInTransaction {
                database.openHelper.writableDatabase.execSQL("INSERT INTO mac_vendor_ids (mac, vendor_id) VALUES ('DD-EE-FF', 1)")
            }
            waitFor { texts(root).contains("DD-EE-FF") }
            assertTrue(texts(root).contains("DD-EE-FF"))

            // The screen's one action leaves it.
            nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(home, navController.currentDestination?.route)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
