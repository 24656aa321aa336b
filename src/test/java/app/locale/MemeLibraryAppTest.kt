package app.locale

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.print.PrintViewModel
import app.ui.common.AdRegistry
import com.sun.net.httpserver.HttpServer
import com.velnedex.common.android.AppDriver
import com.velnedex.common.android.R
import faces.FacePictures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.ByteBuffer

/**
 * The meme library as a user reaches it (the app opens, the intro is accepted, Home's "Meme
 * library"; the bundled faces.db, the pictures from the face host's stand-in): a category with two
 * faces is chosen, and a face chosen there goes to the print screen with its picture.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the categories card and the grid of faces below it both show.
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemeLibraryAppTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var pictures: HttpServer

    @Before
    fun start() {
        pictures = FacePictures.start()
        // Native graphics and their buffers start on the test's thread (a picture decoded first on
        // a worker thread can't find their classes).
        val face = FacePictures.picture("face")
        android.graphics.BitmapFactory.decodeByteArray(face, 0, face.size).copyPixelsToBuffer(ByteBuffer.allocate(1 shl 20))
    }

    @After
    fun stop() {
        pictures.stop(0)
        FacePictures.HOSTS.forEach { System.clearProperty("origin.$it") }
    }

    /** The faces shown: their pictures' descriptions (the face names). */
    private fun AppDriver.faces() = texts().filter { it.startsWith("face_") }.sorted()

    @Test
    fun aCategorysFacesAreListedAndOneIsPrinted() {
        AppDriver().use { driver ->
            driver.passIntro()
            driver.click(app.getString(R.string.home_meme_library))
            // The bundled categories as chips ("category_" dropped).
            listOf("Meme library", "Categories", "happy", "angry", "surprised").forEach { driver.waitForText(it, 30) }

            // Choosing "happy" lists its two faces.
            driver.click("happy")
            driver.waitUntil(30) { driver.faces() == listOf("face_laugh", "face_smile") }
            assertEquals(listOf("face_laugh", "face_smile"), driver.faces())

            // Choosing a face hands its picture to the print screen, whose graph opens once the
            // offerwall is over (no ad is shown here, so the test closes it).
            val smile = driver.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("face_smile") == true }
            smile.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
            AdRegistry.runPending()
            val printer = GlobalContext.get().get<PrintViewModel>()
            assertTrue(driver.waitUntil(30) { printer.state.originalBitmap != null })
            val picture = printer.state.originalBitmap!!
            val centre = picture.getPixel(picture.width / 2, picture.height / 2)
            assertEquals(FacePictures.colour("face_smile") or 0xFF000000.toInt(), centre)
            assertFalse(centre == FacePictures.colour("face_laugh") or 0xFF000000.toInt())
        }
    }
}
