package app.ocr

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import app.navigation.Home
import app.navigation.OcrText
import app.navigation.PrintText
import app.ocr2.ConfigRepository
import app.ocr2.TessdataManager
import app.ui.common.AdRegistry
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The OCR screen as the app reaches it (the OcrText destination, its view model from Koin): a
 * picked picture is shown and cleared, recognizing without the engine's data gives no text, and
 * Print opens the print text screen with the recognized text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTextScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var viewModel: ApiClient

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        viewModel = ApiClient(ConfigRepository(), TessdataManager(RuntimeEnvironment.getApplication()))
        startAppKoin(module { single<OcrProcessor> { viewModel } })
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

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun state() = viewModel.currentState() as OcrTextState

    private fun openOcr(): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        val home = U5.b_2.a0(Home.INSTANCE.serializer())
        waitFor { navController.currentDestination?.route == home }
        navController.navigateTyped(OcrText.INSTANCE) {}
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(U5.b_2.a0(OcrText.INSTANCE.serializer()), navController.currentDestination?.route)
        return controller
    }

    @Test
    fun picksAPictureRecognizesAndPrintsItsText() {
        val controller = openOcr()
        try {
            val activity = controller.get()
            val root = activity.window.decorView
            // The picked picture is decoded into the state.
            val file = File(activity.cacheDir, "page.png")
            file.outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            click(root, "Pick image")
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitFor { state().bitmap != null }
            assertEquals(20, state().bitmap!!.width)

            // Without the engine's data recognition ends with empty text, and nothing to print.
            click(root, "Recognize")
            AdRegistry.runPending()
            waitFor { state().recognizedText != null && !state().isLoading }
            assertEquals("", state().recognizedText)
            val print = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Print" } == true }
            assertTrue(print.config.contains(SemanticsProperties.Disabled))

            // Clear drops the picture and the text.
            click(root, "Clear")
            assertNull(state().bitmap)
            assertNull(state().recognizedText)

            // Recognized text goes to the print text screen once the offerwall is over.
            viewModel.setState(state().copy(recognizedText = "Hello"))
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            click(root, "Print")
            AdRegistry.runPending()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val route = navController.currentBackStackEntry
            assertNotNull(route)
            assertEquals(U5.b_2.a0(PrintText.Companion.serializer()), route!!.destination.route)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
