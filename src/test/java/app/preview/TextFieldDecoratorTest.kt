/*
 * Composes the text field decorator once with a non-empty value and checks which of its text slots
 * reach the semantics tree. Each slot is a plain text composable in the two-argument function
 * form. The decorator is invoked with the inner field and the current composer.
 */
package app.preview

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The text field decoration draws the label, the inner field and the supporting text around a value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextFieldDecoratorTest {
    /**
     * Searches depth-first for the Compose root view and returns null when there is none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Casts a composable that draws the given text to the (Composer, Int) function type that the
     * decorator's slot parameters take.
     */
    @Suppress("UNCHECKED_CAST")
    private fun text(value: String): Function2<Composer, Int, Unit> {
        val content: @Composable () -> Unit = { BasicText(value) }
        return content as Function2<Composer, Int, Unit>
    }

    @Test
    fun drawsLabelFieldAndSupportingText() {
        // The activity is created, started and resumed before any content is set.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val decorator = TextFieldDecorator(
            TextFieldValue("58 mm"), text("Paper width"), text("Width"), null, null, null, null,
            null, text("Between 20 and 110"), null, true, null,
        )
        // The inner field is only the value's text, so "58 mm" is one of the expected nodes.
        activity.setContent { decorator(text("58 mm"), currentComposer, 0) }
        ShadowLooper.idleMainLooper()
        // The texts are not sorted here; comparing them as a set checks which slots appear,
        // regardless of order or repeats.
        val texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The placeholder shows only while the value is empty.
        assertEquals(setOf("Paper width", "58 mm", "Between 20 and 110"), texts.toSet())
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
