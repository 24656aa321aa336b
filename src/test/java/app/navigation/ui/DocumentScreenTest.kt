package app.navigation.ui

import android.app.Activity
import android.content.Intent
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
import app.di.commonModule
import app.di.dataModule
import app.di.domainModule
import app.feature.LocalFeatureEnabled
import app.navigation.Document
import app.navigation.Home
import app.navigation.SelectType
import app.print.PrintViewModel
import app.ui.common.AdRegistry
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The PDF document screen as the app reaches it (the Document destination, the app's Koin
 * modules): a two-page PDF picked from the device shows its two pages, and the second one chosen
 * goes to the print screen as a picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentScreenTest {
    private lateinit var navController: NavHostController

    /** Each page filled with its own colour (RGB). */
    private val colours = intArrayOf(0xCC2222, 0x2222CC)

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModule, dataModule, domainModule)
        }
    }

    @After
    fun stop() {
        stopKoin()
        val app = Utils::class.java.getDeclaredField("sApp")
        app.isAccessible = true
        app.set(null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** A PDF of two pages, each a rectangle of its colour over the whole page. */
    private fun twoPages(): ByteArray = PDDocument().use { document ->
        for (colour in colours) {
            val page = PDPage()
            document.addPage(page)
            PDPageContentStream(document, page).use { content ->
                content.setNonStrokingColor(java.awt.Color(colour))
                content.addRect(0f, 0f, page.mediaBox.width, page.mediaBox.height)
                content.fill()
            }
        }
        ByteArrayOutputStream().also { document.save(it) }.toByteArray()
    }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(root: View) = findCompose(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Runs the main looper until done, for up to 30 s (the loads run on other threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun click(root: View, text: String) {
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aPickedPdfShowsItsPagesAndOneIsPrinted() {
        val pdf = twoPages()
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/two-pages.pdf")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(pdf) }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        try {
            waitFor { navController.currentDestination?.route == U5.b_2.a0(Home.INSTANCE.serializer()) }
            navController.navigateTyped(Document.INSTANCE) {}
            val root = activity.window.decorView
            waitFor { texts(root).contains("Import PDF") }

            // Import PDF opens the device's document picker for PDFs; the test picks its file.
            click(root, "Import PDF")
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            assertTrue(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.contains("application/pdf"))
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
            waitFor { texts(root).contains("Pages") }

            // Its pages are read (once the offerwall is over: no ad here, the test closes it) and
            // shown with the count.
            click(root, "Pages")
            AdRegistry.runPending()
            waitFor { texts(root).containsAll(listOf("1 / 2", "2 / 2")) }
            assertTrue(texts(root).containsAll(listOf("1 / 2", "2 / 2")))

            // The second page chosen and printed: the print screen gets it as a picture.
            click(root, "2 / 2")
            click(root, "Print")
            AdRegistry.runPending()
            val printer = GlobalContext.get().get<PrintViewModel>()
            waitFor { printer.state.originalBitmap != null && navController.currentDestination?.route == U5.b_2.a0(SelectType.INSTANCE.serializer()) }
            assertEquals(U5.b_2.a0(SelectType.INSTANCE.serializer()), navController.currentDestination?.route)
            val picture = printer.state.originalBitmap!!
            assertEquals(colours[1] or 0xFF000000.toInt(), picture.getPixel(picture.width / 2, picture.height / 2))
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
