/*
 * Renders ButtonRenderer for kinds 0, 1 and 2 in turn, each in its own ComponentActivity, and
 * reads the one clickable semantics node of each. It records the node's text and content
 * description as text|description, then clicks the node through its OnClick action and expects
 * exactly one click per kind. The collected strings show that kind 0 exposes only the icon's
 * description, while kinds 1 and 2 expose only the label.
 */
package app.buttons

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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

/** The three button forms: what each shows of icon and label, and a click reaching onClick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonRendererTest {
    /**
     * Depth-first search for the first Compose root in the view tree; returns null when there is
     * none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun eachFormShowsItsPartsAndClicks() {
        val shown = mutableListOf<String>()
        for (kind in 0..2) {
            var clicks = 0
            // Each kind gets a fresh click counter and renderer, so a click from one pass cannot
            // count toward another.
            val renderer = ButtonRenderer(kind, { clicks++ }, Modifier, MutableInteractionSource(), Icons.Filled.Add, "Add", true)
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            controller.get().setContent { renderer.Render() }
            ShadowLooper.idleMainLooper()
            val button = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                .single { SemanticsActions.OnClick in it.config }
            shown += (button.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: "") + "|" +
                (button.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: "")
            // Invoking the semantics action runs the same handler a tap would, without dispatching
            // touch events.
            button.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(1, clicks)
            controller.destroy()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        }
        assertEquals(listOf("|Add", "Add|", "Add|"), shown)
    }
}
