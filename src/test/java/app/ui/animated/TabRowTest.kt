/*
 * Composes PreviewLambda(18) in a Robolectric activity and collects every text from the unmerged
 * semantics tree. The test checks that the tab labels, and nothing else, appear as 0, 1 and 2.
 */
package app.ui.animated

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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

/**
 * The tab row preview drawn: each text tab's label goes through the tab's text style wrapper
 * (app.preview.ContentLambda) and shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabRowTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    /**
     * Walks each parent before its children, so texts come out in tree order, and each label is
     * found on its own unmerged node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first ViewRootForTest in depth-first view order, the Compose host whose
     * semantics owner is read, or null if there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tabRowShowsItsTabsLabels() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The lambda is called directly with the current composer and 0.
        activity.setContent { PreviewLambda(18).invoke(currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        val root = composeRoot(activity.window.decorView)!!
        // An exact match: any extra or missing text in the tree fails this.
        assertEquals(listOf("0", "1", "2"), texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
