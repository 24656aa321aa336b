/*
 * Composes the input field bound to a state variable, finds its editable node and reads the shown
 * value. It then edits that value through the semantics set-text action. The new text must come
 * back through the change callback into the state, and the label must be among the texts after
 * recomposition.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The input field shows its label and text, and hands edited text to its callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextFieldWrapperTest {
    /**
     * Searches depth-first for the Compose root view and returns null when there is none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Gives a text composable the (Composer, Int) function type of the wrapper's slot parameters.
     */
    @Suppress("UNCHECKED_CAST")
    private fun text(value: String): Function2<Composer, Int, Unit> {
        val content: @Composable () -> Unit = { BasicText(value) }
        return content as Function2<Composer, Int, Unit>
    }

    @Test
    fun editsGoToTheCallback() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // Observable state, so writing it in the callback recomposes the field with the new text.
        var name by mutableStateOf("Kitchen")
        activity.setContent {
            // Every parameter after the label is left at its default (bits 5 to 20).
            TextFieldWrapper(
                name, { name = it }, true, false, text("Printer name"), null, null, null, null, null,
                null, null, null, null, null, false, 0, 0, null, null, null, 0, 0, 0, 0x1FFFE0,
            )(currentComposer, 0)
        }
        ShadowLooper.idleMainLooper()
        val owner = findRoot(activity.window.decorView)!!.semanticsOwner
        // single fails the test if no node or more than one node offers set-text, so the field
        // must be the only editable node.
        val field = owner.getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals("Kitchen", field.config[SemanticsProperties.EditableText].text)
        // Invoking the action runs the field's change callback, which is the only writer of name
        // in this test.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Office"))
        // Lets the state write apply and the composition settle before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals("Office", name)
        val texts = owner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(true, "Printer name" in texts)
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
