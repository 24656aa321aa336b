package todolist

import android.graphics.Bitmap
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
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.AppComposables
import app.feature.LocalFeatureEnabled
import app.material.LabelTemplate
import app.navigation.Home
import app.navigation.SelectType
import app.navigation.ToDoList
import app.ocr2.ConfigRepository
import app.ocr2.ImageProcessor
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.print.PrintViewModel
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The to-do list as the app reaches it (the notes graph's ToDoList route, its state and the print
 * view model from Koin): lines are added and cleared, and printing opens the print screen with
 * the label's picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToDoListScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var printer: PrintViewModel

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        printer = PrintViewModel(ConfigRepository(), object : ImageProcessor {
            override suspend fun printBitmap(
                bluetoothDeviceModel: app.bluetooth.model.BluetoothDeviceModel, bitmap: Bitmap,
                density: Int, copies: Int, onProgress: app.print.ProgressCallback, onPage: app.print.ProgressCallback,
            ) = Unit
        }, PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null))
        startAppKoin(module {
                // As the app's definition builds it: the list starts with one empty line.
                single { ToDoListStoreImpl(ToDoListState(LabelTemplate(), ToDoListStoreImpl.emptyItems, flow.FlowFactory.create(0, 0, null, 7))) }
                single { printer }
            })
    }

    @After
    fun stop() {
        stopKoin()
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

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @Test
    fun linesAreAddedClearedAndPrinted() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        try {
            val home = U5.b_2.a0(Home.INSTANCE.serializer())
            for (i in 0 until 50) {
                if (navController.currentDestination?.route == home) break
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            navController.navigateTyped(ToDoList(LabelTemplate())) {}
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(U5.b_2.a0(ToDoList.Companion.serializer()), navController.currentDestination?.route)
            val root = controller.get().window.decorView
            // Under load the destination's content may come a few frames later.
            for (i in 0 until 100) {
                if (texts(root).contains("To-do list")) break
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            assertTrue(texts(root).contains("To-do list"))

            // Typing a line and adding it shows it on the label.
            nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Milk"))
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            click(root, "Add")
            assertEquals(persistentListOf("Milk"), koinStore().current<ToDoListState>().toDoItems)
            assertTrue(texts(root).contains("Milk"))

            // The top bar's delete goes back to the one empty line.
            nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Clear all") == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals(ToDoListStoreImpl.emptyItems, koinStore().current<ToDoListState>().toDoItems)
            assertFalse(texts(root).contains("Milk"))

            // Print opens the print graph with the label's picture (as drawn: the test draws the
            // window once, as the screen does on a device).
            root.draw(android.graphics.Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            click(root, "Print")
            for (i in 0 until 30) {
                if (printer.state.originalBitmap != null) break
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            assertEquals(U5.b_2.a0(SelectType.INSTANCE.serializer()), navController.currentDestination?.route)
            assertTrue(printer.state.originalBitmap != null)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    private fun koinStore(): ToDoListStoreImpl = org.koin.core.context.GlobalContext.get().get()
}
