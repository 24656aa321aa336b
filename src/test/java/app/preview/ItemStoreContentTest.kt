/*
 * Builds a SnackbarParams store holding two toasts, made by ItemLambda's restore from lists whose
 * first entry is the message and last the id, and composes ItemStoreContent around a plain Screen
 * text. The tree should show the screen and the current toast; the first toast's onDismissed
 * should bring on the second, and the store's dismiss callback should see only the first id.
 */
package app.preview

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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

/** The toast host shows its content with the queue's current toast over it; dismissing that toast brings on the next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemStoreContentTest {
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheCurrentToastThenTheNext() {
        val dismissed = mutableListOf<Any?>()
        // The first lambda takes action clicks and the second dismissals; the second records what
        // it is given.
        val store = SnackbarParams({ Unit }, { dismissed += it; Unit })
        val restore = ItemLambda(store, 0)
        val first = restore.invoke(listOf("Saved", null, null, null, "id-1")) as SnackbarItem
        val second = restore.invoke(listOf("Printed", null, null, null, "id-2")) as SnackbarItem
        store.queue.add(first)
        store.queue.add(second)
        // The host shows current, so it is set by hand to the queue's head.
        store.current.value = first
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            ItemStoreContent(store, Modifier, { Text("Screen") }, 0, 0, 0).invoke(currentComposer, 0)
        }
        // Each read idles the looper one second first so pending frames and animations settle.
        fun texts(): List<String> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            return findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        }
        assertEquals(listOf("Screen", "Saved"), texts())
        // The toast is passed itself, as the dismissed item.
        first.onDismissed(first)
        assertEquals(listOf("Screen", "Printed"), texts())
        controller.destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
        // The second toast is never dismissed, so only id-1 reaches the store, even after the
        // composition is disposed.
        assertEquals(listOf<Any?>("id-1"), dismissed)
    }
}
