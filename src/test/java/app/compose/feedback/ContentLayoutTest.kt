/*
 * Composes ContentLayout in a Robolectric activity and checks two things: the content it is given
 * is shown, found as text in the merged semantics tree, and the content tint it provides matches
 * the light palette's primary colour. The content lambda records LocalContentTint while it
 * composes, so the tint seen is the one in force around it.
 */
package app.compose.feedback

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.components.LocalContentTint
import appcontext.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The progress row shows its content; its first form tints the content with the theme's highlight (primary) colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentLayoutTest {
    /**
     * Walks the view tree depth-first and returns the first view that is a ViewRootForTest, the
     * Compose host, whose semantics owner holds the composed nodes.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsContentTintedWithTheHighlight() {
        // Unspecified stays if the content never composes, which the tint assertion would then
        // catch.
        var tint = Color.Unspecified
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // ContentLayout returns a composable lambda; it is invoked with the current composer
            // and a changed mask of 0.
            ContentLayout(null, {
                tint = LocalContentTint.current
                Text("Copy")
            }, 0).invoke(currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
        // The true flag reads the merged semantics tree; nodes without text are dropped, and
        // multi-part text is joined.
        val texts = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The texts are read first because the semantics tree goes away with the destroyed
        // activity.
        controller.destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        assertEquals(listOf("Copy"), texts)
        // The light palette's primary base is turned into a Compose Color, so both sides are
        // compared in the same packed form.
        assertEquals(Color(AppContext.lightColors().primary.base.toULong()), tint)
    }
}
