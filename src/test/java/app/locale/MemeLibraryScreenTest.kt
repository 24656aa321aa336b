package app.locale

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import app.navigation.Home
import app.navigation.MemeLibrary
import app.navigation.SelectType
import app.print.PrintViewModel
import app.ui.common.AdRegistry
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import com.sun.net.httpserver.HttpServer
import com.velnedex.common.data.local.MemeDatabase
import faces.FacePictures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The meme library as the app reaches it (the MemeLibrary destination, the app's Koin modules,
 * the bundled faces.db, the pictures from the face host's stand-in): a category with two faces is
 * chosen, and a face chosen there goes to the print screen with its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemeLibraryScreenTest {
    private lateinit var navController: NavHostController
    private lateinit var pictures: HttpServer

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Frames come as the looper's clock moves on, as a display makes them (the grid lays its
        // faces out on a frame); this test runs in a JVM of its own (the pom's frame-tests).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        pictures = FacePictures.start()
        // Native graphics and their buffers start on the test's thread (a picture decoded first on
        // a worker thread can't find their classes).
        val face = FacePictures.picture("face")
        android.graphics.BitmapFactory.decodeByteArray(face, 0, face.size).copyPixelsToBuffer(ByteBuffer.allocate(1 shl 20))
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(commonModule, dataModule, domainModule)
        }
    }

    @After
    fun stop() {
        GlobalContext.get().get<MemeDatabase>().close()
        MemeDatabase.instance = null
        stopKoin()
        pictures.stop(0)
        FacePictures.HOSTS.forEach { System.clearProperty("origin.$it") }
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

    /** The faces shown: their pictures' descriptions (the face names). */
    private fun faces(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        .filter { it.startsWith("face_") }

    /** Runs the main looper until done, for up to 30 s (the loads run on other threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if (done()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aCategorysFacesAreListedAndOneIsPrinted() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        try {
            val home = U5.b_2.a0(Home.INSTANCE.serializer())
            waitFor { ::navController.isInitialized && navController.currentDestination?.route == home }
            navController.navigateTyped(MemeLibrary.INSTANCE) {}
            val root = controller.get().window.decorView
            // The bundled categories as chips ("category_" dropped). (The faces of no category load
            // at the same time as the categories, and the view model keeps whichever state it
            // writes last, so they may not show before a category is chosen.)
            waitFor { texts(root).containsAll(listOf("happy", "angry", "surprised")) }
            assertTrue(texts(root).containsAll(listOf("Meme library", "Categories", "happy", "angry", "surprised")))

            // Choosing "happy" lists its two faces.
            click(nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "happy" } == true })
            waitFor { faces(root).sorted() == listOf("face_laugh", "face_smile") }
            assertEquals(listOf("face_laugh", "face_smile"), faces(root).sorted())

            // Choosing a face hands its picture to the print screen, whose graph opens (on its first
            // screen) once the offerwall is over (no ad is shown here, so the test closes it).
            click(nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("face_smile") == true })
            AdRegistry.runPending()
            val printer = GlobalContext.get().get<PrintViewModel>()
            waitFor { printer.state.originalBitmap != null && navController.currentDestination?.route == U5.b_2.a0(SelectType.INSTANCE.serializer()) }
            assertEquals(U5.b_2.a0(SelectType.INSTANCE.serializer()), navController.currentDestination?.route)
            val picture = printer.state.originalBitmap!!
            assertEquals(FacePictures.colour("face_smile") or 0xFF000000.toInt(), picture.getPixel(picture.width / 2, picture.height / 2))
            assertFalse(picture.getPixel(picture.width / 2, picture.height / 2) == FacePictures.colour("face_laugh") or 0xFF000000.toInt())
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
