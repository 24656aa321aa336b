/*
 * Builds a ContentRenderer holding a label, default text styling and a flags value, composes it as
 * the whole content of a ComponentActivity, and reads back the texts in the semantics tree.
 * findRoot walks the decor view depth first to the first ViewRootForTest, which holds the Compose
 * semantics owner. Only the label is expected, exactly once, so running the lambda with a composer
 * and 0 draws the captured text and nothing else. The texts are collected before destroy, and the
 * looper is then idled so the frame left scheduled by the disposed composition runs within this
 * test.
 */
package app.preview

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.ui.animated.ContentRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The text restart lambda draws its captured label again when run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRendererTest {
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun restartDrawsTheLabel() {
        // The flags a call with only text and textAlign given leaves (as app.ui.lambdas.ContentLambda's).
        val restart = ContentRenderer(
            "Printer ready", Modifier, 0L, FontStyle.Normal, FontWeight.Normal, FontFamily.Default, 0L,
            TextDecoration.None, 3, 0L, 0, false, 0, 0, {}, 0, 0, 32510,
        )
        // setup takes the activity to resumed, so content set afterwards is composed and laid out.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The renderer is called inside setContent so it receives the composer of a live
        // composition.
        controller.get().setContent { restart(currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        val texts = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        // One node with the label, as captured in the constructor.
        assertEquals(listOf("Printer ready"), texts)
    }
}
