/*
 * Composes single preview slots in a 200 dp wide box and reports the texts they show, top to
 * bottom, and the box's height in pixels. The height matters only for the divider slot, which
 * shows no text, so a positive height is the sign that it drew a line. The other slots are judged
 * by their one label.
 */
package app.preview

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The tab previews' slots as the tab rows read them (SurfaceTokens): the rows' default dividers
 * draw a line, the tabs their labels; the tool screen stacks its title over its content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabPreviewsTest {
    /**
     * Finds the first Compose root view depth-first, or null if the tree has none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /** The texts slot shows, top to bottom, and the height it takes. */
    private fun show(slot: (Composer, Int) -> Unit): Pair<List<String>, Int> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Stays -1 if the box is never measured, so the divider check fails rather than passing on
        // a default value.
        var height = -1
        controller.get().setContent { Box(Modifier.width(200.dp).onSizeChanged { height = it.height }) { slot(currentComposer, 0) } }
        ShadowLooper.idleMainLooper()
        // Keeps the merged semantics nodes that carry text, ordered by their top edge in the root.
        val texts = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { node.boundsInRoot.top to it.joinToString() } }
            .sortedBy { it.first }.map { it.second }
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        return texts to height
    }

    @Test
    fun tabRowSlotsAndToolScreen() {
        // The width is fixed, but the box's height comes from the slot alone, so it measures what
        // the divider draws.
        val (dividerTexts, dividerHeight) = show { c, ch -> SurfaceTokens.primary.lambda.invoke(c, ch) }
        assertEquals(emptyList<String>(), dividerTexts)
        assertTrue(dividerHeight > 0)
        assertEquals(listOf("Tab C"), show { c, ch -> SurfaceTokens.background.lambda.invoke(c, ch) }.first)
        assertEquals(listOf("Tab E"), show { c, ch -> SurfaceTokens.onError.lambda.invoke(c, ch) }.first)
        // The tool screen is passed by reference to its invoke, which already takes a composer and
        // the Int.
        assertEquals(listOf("Title", "Description"), show(TabPreviews.toolScreen::invoke).first)
    }
}
