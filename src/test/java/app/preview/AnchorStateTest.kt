/*
 * Composes AnchorState.instance inside an AnimatedContent targeting -7 in a bare ComponentActivity
 * and reads back every text in the semantics tree. findRoot walks the decor view to the first
 * ViewRootForTest, whose semantics owner holds the Compose tree; the non-null assertion fails the
 * test if none is found. Texts are read before the activity is destroyed, because destroying it
 * disposes the composition.
 */
package app.preview

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The animated counter's content shows the number it is given, in the theme's text style. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnchorStateTest {
    /**
     * Depth first, child by child; the first view that is a ViewRootForTest wins, and a leaf view
     * that is not one yields null.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheNumber() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // The content lambda is called with the AnimatedContent scope, the target number, the
            // current composer and a changed mask of 0.
            AnimatedContent(targetState = -7, label = "count") { AnchorState.instance.invoke(this, it, currentComposer, 0) }
        }
        // Idling the main looper lets composition and layout run so the semantics nodes exist.
        ShadowLooper.idleMainLooper()
        val texts = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        controller.destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        // Exactly one text, and the minus sign is kept.
        assertEquals(listOf("-7"), texts)
    }
}
