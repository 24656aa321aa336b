package pdfview

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The PDF screen's loading content: shown, it composes one indeterminate progress indicator (read
 * right after composition: the indicator's endless animation never lets the looper go idle).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnimatedVisibilityContentTest {
    @Test
    fun visibleContentIsAnIndeterminateProgressIndicator() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val content = AnimatedVisibilityContent.instance as @Composable AnimatedVisibilityScope.() -> Unit
        activity.setContent { AnimatedVisibility(visible = true, content = content) }

        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val progress = mutableListOf<ProgressBarRangeInfo>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let { progress.add(it) }
            node.children.forEach { walk(it) }
        }
        walk(root)
        assertEquals(listOf(ProgressBarRangeInfo.Indeterminate), progress)
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
