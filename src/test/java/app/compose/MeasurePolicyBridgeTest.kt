/*
 * Hosts EndAlignedRowPolicy, a Java MeasurePolicy, inside Compose's Layout and reads back the
 * sizes and positions Compose reports. The row is capped at 100 dp wide, and its children are 10
 * by 20 dp and 30 by 12 dp. The outer Box asks for its content's min intrinsic height, which the
 * policy hands to ComposeRuntimeUtils; that path has to end in the policy's own measure for the
 * box height to match the row. The composition runs on Robolectric's main looper, so the test
 * idles it before asserting.
 */
package app.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A Java policy lays its children out through the bridge, and answers intrinsics through Compose's defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeasurePolicyBridgeTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun javaPolicyMeasuresAndPlacesItsChildren() {
        // setup() drives the activity to resumed, so setContent gets a window to compose and lay
        // out in.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Captured during composition so the expected dp values are rounded to pixels with the
        // same density Compose used.
        lateinit var density: Density
        var row = IntSize.Zero
        var box = IntSize.Zero
        var endX = -1f
        activity.setContent {
            density = LocalDensity.current
            // IntrinsicSize.Min makes this Box query the Layout's minIntrinsicHeight before
            // measuring it.
            Box(Modifier.height(IntrinsicSize.Min).onGloballyPositioned { box = it.size }) {
                Layout(
                    {
                        Box(Modifier.size(10.dp, 20.dp))
                        Box(Modifier.size(30.dp, 12.dp).onGloballyPositioned { endX = it.positionInParent().x })
                    },
                    Modifier.widthIn(max = 100.dp).onGloballyPositioned { row = it.size },
                    EndAlignedRowPolicy()
                )
            }
        }
        ShadowLooper.idleMainLooper()
        with(density) {
            // Height is max(20, 12) + 4 = 24 dp, the taller child plus the policy's 4 dp.
            assertEquals(IntSize(100.dp.roundToPx(), 24.dp.roundToPx()), row)
            // The end child is flush with the maximum width: 100 dp less its own 30.
            assertEquals((100.dp.roundToPx() - 30.dp.roundToPx()).toFloat(), endX)
            // The box takes the policy's min intrinsic height, which its own measure gives.
            assertEquals(24.dp.roundToPx(), box.height)
        }
    }
}
