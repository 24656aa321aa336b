/*
 * Tests StackedMeasurePolicy by placing two fixed-size boxes in a Layout inside a Robolectric
 * activity. Sizes and positions are captured from onGloballyPositioned callbacks. Expected pixels
 * are converted with the composition's own Density, so each dp value is rounded exactly as the
 * layout rounds it. One case checks plain stacking, and the other checks how a width and a height
 * range bind the stack and its children.
 */
package app.ui.animated

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StackedMeasurePolicyTest {
    @After
    fun idleLooper() {
        // Runs frames scheduled up to a second ahead so they do not leak into the next test.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** The children stand one under the other; the layout is as wide as the widest and as tall as all. */
    @Test
    fun stacksChildrenVertically() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Captured from the composition so the expectations convert dp with the layout's density.
        lateinit var density: Density
        var size = IntSize.Zero
        // The -1 and zero starting values fail the assertions if the callback never runs.
        var secondY = -1f
        var secondX = -1f
        controller.get().setContent {
            density = LocalDensity.current
            // The outer Box hands the Layout loose constraints, so the stack can take its
            // children's size.
            Box {
                Layout(
                    {
                        Box(Modifier.size(10.dp, 20.dp))
                        Box(Modifier.size(30.dp, 12.dp).onGloballyPositioned {
                            secondX = it.positionInParent().x
                            secondY = it.positionInParent().y
                        })
                    },
                    Modifier.onGloballyPositioned { size = it.size },
                    StackedMeasurePolicy()
                )
            }
        }
        ShadowLooper.idleMainLooper()
        with(density) {
            // The width is the wider child's 30 dp, and the height is 20 plus 12 dp, each rounded
            // on its own as each box rounds its own size.
            assertEquals(IntSize(30.dp.roundToPx(), 20.dp.roundToPx() + 12.dp.roundToPx()), size)
            assertEquals(0f, secondX)
            // The second child starts at the left edge, directly under the first one's 20 dp.
            assertEquals(20.dp.roundToPx().toFloat(), secondY)
        }
        // Takes the activity through its lifecycle to destruction so the composition is disposed.
        controller.pause().stop().destroy()
    }

    /** Under a narrow width and a taller height range, each child keeps its own height and the stack takes the minimum height. */
    @Test
    fun stacksByTheHeightBoundNotTheWidth() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        lateinit var density: Density
        var size = IntSize.Zero
        var second = IntSize.Zero
        var secondY = -1f
        controller.get().setContent {
            density = LocalDensity.current
            Box {
                Layout(
                    {
                        // Each child is 30 dp tall, 60 dp together, which is under the 100 dp
                        // minimum below.
                        Box(Modifier.size(40.dp, 30.dp))
                        Box(Modifier.size(40.dp, 30.dp).onGloballyPositioned {
                            second = it.size
                            secondY = it.positionInParent().y
                        })
                    },
                    Modifier.width(50.dp).heightIn(100.dp, 200.dp).onGloballyPositioned { size = it.size },
                    StackedMeasurePolicy()
                )
            }
        }
        ShadowLooper.idleMainLooper()
        with(density) {
            // The child keeps its own 30 dp: the 100 dp minimum does not stretch it.
            assertEquals(30.dp.roundToPx(), second.height)
            assertEquals(30.dp.roundToPx().toFloat(), secondY)
            // The 60 dp of content is raised to the 100 dp minimum, and the width is the fixed 50
            // dp, not the children's 40.
            assertEquals(IntSize(50.dp.roundToPx(), 100.dp.roundToPx()), size)
        }
        controller.pause().stop().destroy()
    }
}
