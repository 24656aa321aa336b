/*
 * Renders two layout lambdas in a Robolectric activity with native graphics and checks them by the
 * vertical order of their text nodes and by drawn pixels. The show helper composes the content and
 * collects every merged semantics text, sorted by its top edge. It also stores the content view's
 * window position in origin, paints the window into a bitmap and then tears the activity down.
 * Slot wraps a composable with a receiver into the three-argument function form those lambdas
 * take.
 */
package app.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The header-over-content surface and the page scaffold the slider previews restart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class SurfaceLayoutsTest {
    /**
     * Searches the view tree depth-first for the first Compose root view and returns null when
     * there is none, which the callers' !! turns into a test failure.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Holds the content view's x and y in the window, written by each show call, so tests read it
     * only after show returns.
     */
    private var origin = IntArray(2)

    /** A plain three-argument function (as lowered code passes slots) running a composable slot. */
    private fun <S> slot(block: @Composable S.() -> Unit): Function3<*, *, *, *> =
        { scope: S, composer: androidx.compose.runtime.Composer, _: Int ->
            val inner: @Composable () -> Unit = { scope.block() }
            @Suppress("UNCHECKED_CAST")
            (inner as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }

    /**
     * Returns the texts and a bitmap of the whole window, both captured before destroy so they
     * reflect the settled first frame.
     */
    private fun show(content: (androidx.compose.runtime.Composer) -> Unit): Pair<List<String>, Bitmap> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { content(currentComposer) }
        ShadowLooper.idleMainLooper()
        // Texts are paired with their top edge in the root and sorted on it, so the list reads top
        // to bottom; a node with several text parts is joined with commas.
        val texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { node.boundsInRoot.top to it.joinToString() } }
            .sortedBy { it.first }.map { it.second }
        val root = activity.window.decorView
        activity.findViewById<View>(android.R.id.content)!!.getLocationInWindow(origin)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        return texts to bitmap
    }

    @Test
    fun surfaceStacksHeaderOverContentOnItsColour() {
        val header: @Composable ColumnScope.() -> Unit = { Text("Header", Modifier.padding(8.dp)) }
        val content: @Composable ColumnScope.() -> Unit = { Text("Content") }
        // A Compose Color packs an sRGB colour as its ARGB bits shifted into the upper 32 bits, so
        // this Long is opaque green.
        val green = 0xFF00FF00L shl 32
        val (texts, bitmap) = show { SliderBodyLambda(green, Modifier, slot(header), slot(content)).invoke(it, 0) }
        assertEquals(listOf("Header", "Content"), texts)
        // The pixel 2 px inside the content's top-left corner lies within the header's 8 dp
        // padding, so it shows the surface colour rather than text.
        assertEquals(android.graphics.Color.GREEN, bitmap.getPixel(origin[0] + 2, origin[1] + 2))
    }

    @Test
    fun scaffoldPutsTopBarAboveContent() {
        val top: @Composable () -> Unit = { Text("Top") }
        val none: @Composable () -> Unit = {}
        val snackbar: @Composable Any.() -> Unit = {}
        // Body applies the scaffold's padding, which places it below the top bar, so its top edge
        // sorts after Top's.
        val content: @Composable PaddingValues.() -> Unit = { Text("Body", Modifier.padding(this)) }
        val (texts, _) = show {
            SliderWrapperLambda(Modifier, top as Function2<*, *, *>, none as Function2<*, *, *>, 0L, 0L, none as Function2<*, *, *>, FabPosition.End, slot(snackbar), WindowInsets(0), slot(content), 0, 0x18)
                .invoke(it, 0)
        }
        assertEquals(listOf("Top", "Body"), texts)
    }
}
