/*
 * For each of kinds 0 and 5, builds a fresh activity and composes ComposableDesignContent inside a
 * Row. It then reads the Text semantics of every node and expects exactly the one message.
 * findRoot locates the Compose root in the window's view tree so that its semantics can be read.
 */
package app.design

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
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

/** The design content the main screen shows a message with (kind 5), and the plain label (kind 0). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposableDesignContentTest {
    /**
     * Depth-first: returns the view if it is the Compose root, otherwise the first match among its
     * children in order, and null for a leaf that is not.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheMessage() {
        for (kind in listOf(0, 5)) {
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            val activity = controller.get()
            // The content is a three-argument function: the RowScope receiver, the composer, and
            // the changed flags, which are passed as 0.
            val content: Function3<Any?, Any?, Any?, Unit> = ComposableDesignContent("Printer ready", kind)
            activity.setContent { Row { content(this, currentComposer, 0) } }
            ShadowLooper.idleMainLooper()
            // Each text node's strings are joined into one entry, so one message gives a
            // one-element list.
            val texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
            assertEquals(listOf("Printer ready"), texts)
            // Destroys each activity so the second kind's check does not see the first one's
            // content.
            controller.destroy()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        }
    }
}
