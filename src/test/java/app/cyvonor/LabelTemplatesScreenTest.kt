@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.cyvonor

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
import app.AppComposables
import app.feature.LocalFeatureEnabled
import app.locals.LocalNavController
import app.navigation.Home
import app.navigation.ResourceLabels
import app.navigation.ToDoList
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatformTools
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import todolist.ToDoListState
import todolist.ToDoListStoreImpl
import webapi.WebApiServer
import java.util.concurrent.TimeUnit

/**
 * The label templates as the app reaches them (App started, its Koin, the web API stand-in on
 * 127.0.0.1 that the client's base URL setting points at): the materials and their templates come
 * from the server, a chosen template heads the to-do list, and reopened with the server stopped
 * the page shows what the database kept. Until Home is in the build, the test navigates on from
 * the graph's start.
 */
@RunWith(RobolectricTestRunner::class)
class LabelTemplatesScreenTest {
    companion object {
        private lateinit var api: WebApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = WebApiServer.withRecords().start()
        }

        @AfterClass
        @JvmStatic
        fun clearSetting() {
            System.clearProperty(WebApiServer.BASE_URL_PROPERTY)
        }
    }

    @After
    fun stop() {
        KoinPlatformTools.defaultContext().stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    /** The shown texts, after a layout pass (the list composes its rows as it is measured). */
    private fun texts(root: View) = findCompose(root)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 80) {
            if (done()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun click(root: View, text: String) {
        findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    @Test
    fun templatesComeFromTheServerHeadTheToDoListAndStayOffline() {
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                AppComposables.content()
            }
        }
        val root = controller.get().window.decorView
        try {
            waitFor { navController.currentDestination?.route == U5.b_2.a0(Home.INSTANCE.serializer()) }
            navController.navigateTyped(ResourceLabels) {}
            // The material tree from the server as tabs, the first one's first sub-material's templates.
            waitFor { texts(root).contains("Flowers 1") }
            assertTrue(texts(root).containsAll(listOf("Decorative frames", "To-do lists", "Sticky notes", "Flowers", "Lines", "Flowers 1")))

            click(root, "To-do lists")
            waitFor { texts(root).contains("Weekly 1") }
            click(root, "Weekly 1")
            waitFor { navController.currentDestination?.route?.startsWith(U5.b_2.a0(ToDoList.Companion.serializer())) == true }
            val store = KoinPlatformTools.defaultContext().get().get<ToDoListStoreImpl>(ToDoListStoreImpl::class)
            val template = (store.current<ToDoListState>()).labelTemplate
            assertEquals("Weekly 1", template.name)
            assertEquals(api.baseUrl() + "media/item_21001.png", template.top!!.cover)

            // Reopened with the server stopped: the materials and the templates last loaded (a
            // refresh replaces the kept templates) come from the database.
            api.stop()
            navController.popBackStack(U5.b_2.a0(Home.INSTANCE.serializer()), false)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertTrue(!texts(root).contains("Weekly 1"))
            navController.navigateTyped(ResourceLabels) {}
            waitFor { texts(root).contains("To-do lists") }
            click(root, "To-do lists")
            waitFor { texts(root).contains("Weekly 1") }
            assertTrue(texts(root).containsAll(listOf("Decorative frames", "To-do lists", "Weekly", "Weekly 1")))
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
