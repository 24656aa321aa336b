/*
 * Drives the three-slot placement block from a custom layout of three fixed-size boxes in a 200 by
 * 40 dp area and checks where each box lands. Each box records its left and top in its parent's
 * coordinates once it is positioned. The expected values are converted to pixels with the display
 * density.
 */
package app.preview

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The top bar's three slots: navigation at the start, title after it (at least the inset), actions at the end, all centred. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThreeSlotLayoutBlockTest {
    @Test
    fun placesNavigationTitleAndActions() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val at = mutableMapOf<String, Pair<Int, Int>>()
        fun Modifier.record(name: String) = onGloballyPositioned { at[name] = it.boundsInParent().left.toInt() to it.boundsInParent().top.toInt() }
        activity.setContent {
            Layout({
                Box(Modifier.size(4.dp, 20.dp).record("nav"))
                Box(Modifier.size(30.dp, 10.dp).record("title"))
                Box(Modifier.size(8.dp, 40.dp).record("actions"))
            }, Modifier.size(200.dp, 40.dp)) { measurables, constraints ->
                val (nav, title, actions) = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                layout(constraints.maxWidth, 40.dp.roundToPx()) {
                    // The block returns a function of the placement scope, so it is invoked with
                    // the layout's placement receiver.
                    ThreeSlotLayoutBlock(nav, 40.dp.roundToPx(), title, this@Layout, actions, constraints).invoke(this)
                }
            }
        }
        ShadowLooper.idleMainLooper()
        val d = activity.resources.displayMetrics.density
        fun px(dp: Int) = (dp * d).toInt()
        // Worked values: the 20 dp tall nav is centred in 40, so its top is (40 - 20) / 2 = 10.
        // The 10 dp tall title gets 15. The actions, 8 dp wide and 40 dp tall, sit at 200 - 8 =
        // 192 with a top of 0.
        assertEquals(0 to px(10), at["nav"])
        assertEquals(px(12) to px(15), at["title"])
        assertEquals(px(192) to 0, at["actions"])
        controller.destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
