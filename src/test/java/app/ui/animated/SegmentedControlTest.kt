package app.ui.animated

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velnedex.design.CommonTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The segmented control: a tap on a segment hands that segment to onSegmentSelected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SegmentedControlTest {
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tapOnASegmentSelectsIt() {
        val chosen = mutableListOf<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CommonTheme(darkTheme = false) {
                SegmentedControl(listOf("Text", "Image"), "Text", { chosen += it }) { Text(it as String) }
            }
        }
        ShadowLooper.idleMainLooper()
        val root = composeRoot(activity.window.decorView)!!
        val center = find(root.semanticsOwner.unmergedRootSemanticsNode, "Image")!!.boundsInRoot.center
        touch(root.view, MotionEvent.ACTION_DOWN, center.x, center.y)
        touch(root.view, MotionEvent.ACTION_UP, center.x, center.y)
        assertEquals(listOf<Any>("Image"), chosen)
    }
}
