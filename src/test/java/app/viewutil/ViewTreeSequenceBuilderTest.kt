/*
 * Builds a three-level tree of plain views and frame layouts, casts ViewTreeSequenceBuilder to a
 * suspend SequenceScope block, and hands it to Kotlin's sequence builder to collect every view it
 * yields, in order. A second run starts from a leaf view.
 */
package app.viewutil

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The view tree's sequence: the root, then every descendant depth first, in child order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewTreeSequenceBuilderTest {
    @Test
    fun rootThenDescendantsDepthFirst() {
        val context = RuntimeEnvironment.getApplication()
        val root = LinearLayout(context)
        val a = View(context)
        val group = FrameLayout(context)
        val b = View(context)
        // A childless group, which must still be yielded itself.
        val empty = FrameLayout(context)
        val d = View(context)
        group.addView(b)
        group.addView(empty)
        root.addView(a)
        root.addView(group)
        root.addView(d)
        @Suppress("UNCHECKED_CAST")
        val block = ViewTreeSequenceBuilder(root, null) as suspend SequenceScope<View>.() -> Unit
        // b and empty come right after group and before d, which shows depth-first order rather
        // than level order.
        assertEquals(listOf(root, a, group, b, empty, d), sequence(block).toList())
        // A view that is not a ViewGroup yields only itself.
        val leaf = ViewTreeSequenceBuilder(a, null) as suspend SequenceScope<View>.() -> Unit
        assertEquals(listOf(a), sequence(leaf).toList())
    }
}
