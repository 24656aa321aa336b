/*
 * Composes a SnackbarHostState through ToastPreview in a Robolectric activity and reads its texts
 * from the merged Compose semantics tree. Then it triggers the only clickable node. Both callbacks
 * append to one shared list, so the list shows which callback ran and with what value. The toast's
 * remaining time is checked once the activity is gone.
 */
package app.theme

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.compose.feedback.ToastPreview
import app.preview.SnackbarHostState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import kotlin.time.Duration

/** A toast shows its message and action; the action button hands the toast to its action and ends its time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToastTest {
    /**
     * Searches the view tree depth-first for the first ViewRootForTest, the Compose host that
     * exposes the semantics owner, and returns null when none is found.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsMessageAndActionAndTheActionRuns() {
        val calls = mutableListOf<String>()
        // The action callback records the toast's subtitle, which the assertion expects to be
        // id-1, the fifth argument. The other callback records a dismissal.
        val toast = SnackbarHostState(
            "Saved", null, "Undo", null, "id-1",
            { calls += "action ${(it as SnackbarHostState).subtitle}"; Unit }, { calls += "dismiss"; Unit },
        )
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // ToastPreview is the toast's restart lambda: it draws the toast for its data.
        controller.get().setContent { ToastPreview(toast, 0, 1).invoke(currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        // Passing true merges the semantics, so the button's label sits on the clickable node
        // itself.
        val nodes = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        // Joins a node's texts, or gives null for a node without text, which mapNotNull then
        // drops.
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()
        assertEquals(listOf("Saved", "Undo"), nodes.mapNotNull { it.text() })
        // The first node with a click action is the Undo button, since the message has none.
        val undo = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        undo.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects run before the activity is torn down.
        ShadowLooper.idleMainLooper()
        controller.destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        // Only the action ran: neither the click nor destroying the activity may call the dismiss
        // callback.
        assertEquals(listOf("action id-1"), calls)
        // The action ends the toast's time, leaving zero.
        assertEquals(Duration.ZERO, toast.remaining.value)
    }
}
