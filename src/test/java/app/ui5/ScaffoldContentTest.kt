/*
 * Renders each composable in a fresh Robolectric ComponentActivity, finds the Compose root view
 * under the decor view, and collects every semantics node that carries text, ordered by the top of
 * its bounds. ScaffoldContent is built with kind 0 and then with kind 1 around four Text slots,
 * and each form must list them in the same vertical order. PreviewContent.LABELED is checked to
 * show only "Hello". The activity is destroyed after each read, so every call starts with a new
 * window.
 */
package app.ui5

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The preview page: title, subtitle, content and actions, from top to bottom, in both forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScaffoldContentTest {
    private fun textsTopDown(content: @Composable () -> Unit): List<String> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { content() }
        ShadowLooper.idleMainLooper()
        // The !! fails the test if no ViewRootForTest sits anywhere under the decor view.
        val root = findRoot(controller.get().window.decorView)!!
        // true requests the merged semantics tree; nodes without a Text property are dropped, and
        // a node's list of texts is joined into one string.
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.let { node.boundsInRoot.top to it.joinToString() } }
            .sortedBy { it.first }.map { it.second }
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        return texts
    }

    /**
     * Depth-first search that checks a view before its children and the children in index order,
     * returning the first ViewRootForTest; a view that is neither yields null.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun wrapperAndInlineFormStackTheSlots() {
        for (kind in 0..1) {
            val page = ScaffoldContent({ Text("Title") }, { Text("Subtitle") }, { Text("Body") }, { Text("Go") }, kind)
            assertEquals(listOf("Title", "Subtitle", "Body", "Go"), textsTopDown { page.Content() })
        }
        assertEquals(listOf("Hello"), textsTopDown { PreviewContent.LABELED.Content() })
    }
}
