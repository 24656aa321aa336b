package app.webview

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
import app.connection.ConnectivityState
import app.feature.LocalFeatureEnabled
import app.navigation.Home
import app.navigation.SelectType
import app.navigation.Website
import app.ocr2.ConfigRepository
import app.ocr2.ImageProcessor
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.print.PrintViewModel
import app.ui.common.AdRegistry
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.concurrent.TimeUnit

/**
 * The web page screen as the app reaches it (the Website destination, its view model and the
 * print view model from Koin): going to an address, and printing the page as a picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebsiteScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var printer: PrintViewModel
    private lateinit var viewModel: WebViewRepository

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        printer = PrintViewModel(ConfigRepository(), object : ImageProcessor {
            override suspend fun printBitmap(
                bluetoothDeviceModel: app.bluetooth.model.BluetoothDeviceModel, bitmap: Bitmap,
                density: Int, copies: Int, onProgress: app.print.ProgressCallback, onPage: app.print.ProgressCallback,
            ) = Unit
        }, PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null))
        // As the app's definition builds it.
        viewModel = WebViewRepository(ConnectivityState("https://google.com", MutableSharedFlow()))
        startAppKoin(module { single { viewModel }; single { printer } })
    }

    @After
    fun stop() {
        stopKoin()
        val app = Utils::class.java.getDeclaredField("sApp")
        app.isAccessible = true
        app.set(null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun findView(view: View, type: Class<*>): View? = when {
        type.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
        else -> null
    }

    private fun nodes(root: View) = (findView(root, RootForTest::class.java) as RootForTest).semanticsOwner
        .getAllSemanticsNodes(mergingEnabled = true)

    /** Opens the app's graph and goes from Home to the Website destination. */
    private fun openWebsite(): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        val home = U5.b_2.a0(Home.INSTANCE.serializer())
        for (i in 0 until 50) {
            if (navController.currentDestination?.route == home) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        navController.navigateTyped(Website.INSTANCE) {}
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(U5.b_2.a0(Website.INSTANCE.serializer()), navController.currentDestination?.route)
        // Under load the destination's content may come a few frames later.
        for (i in 0 until 100) {
            if (findView(controller.get().window.decorView, WebView::class.java) != null) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        return controller
    }

    @Test
    fun showsThePageAndGoesToATypedAddress() {
        val controller = openWebsite()
        try {
            val root = controller.get().window.decorView
            val webView = findView(root, WebView::class.java) as WebView
            assertEquals("https://google.com", shadowOf(webView).lastLoadedUrl)

            // Typing an address and "Go" makes it the screen's address; the page loads it.
            val field = nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://example.org/"))
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            nodes(root).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
                .config[SemanticsActions.OnImeAction].action!!.invoke()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            assertEquals("https://example.org/", (viewModel.currentState() as Style).url)
            assertEquals("https://example.org/", shadowOf(webView).lastLoadedUrl)
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    /** A page of [width] pixels whose content is [height] pixels tall at [zoom]. */
    private fun page(width: Int, height: Int, zoom: Float) = object : WebView(RuntimeEnvironment.getApplication()) {
        override fun getContentHeight() = height
        @Deprecated("as WebView's")
        override fun getScale() = zoom
    }.apply { right = width; bottom = 100 }

    @Test
    fun printCapturesTheWholeZoomedPageAndOpensPrintAfterTheOfferwall() {
        val controller = openWebsite()
        try {
            val context = Context(viewModel, printer, navController)
            // An empty page cannot be drawn: nothing is printed and the screen stays.
            WebViewCallbacks(context, 1).invoke(page(200, 0, 1f))
            AdRegistry.runPending()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(U5.b_2.a0(Website.INSTANCE.serializer()), navController.currentDestination?.route)
            assertNull(printer.state.originalBitmap)

            // The page is drawn at its zoomed height; the print screen opens once the offerwall is over.
            WebViewCallbacks(context, 1).invoke(page(200, 100, 1.5f))
            AdRegistry.runPending()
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
}
