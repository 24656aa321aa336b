package app.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A Java policy lays its children out through the bridge, and its intrinsics through Compose's defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MeasurePolicyBridgeTest {
    @Test
    fun javaPolicyMeasuresAndAnswersIntrinsicsThroughTheLongForm() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val policy = RowOfTensPolicy()
        var layoutSize = IntSize.Zero
        var boxSize = IntSize.Zero
        activity.setContent {
            Box(Modifier.height(IntrinsicSize.Min).onSizeChanged { boxSize = it }) {
                Layout({ Box {}; Box {}; Box {} }, Modifier.onSizeChanged { layoutSize = it }, policy)
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(IntSize(30, 20), layoutSize)
        // The box's height comes from the policy's min intrinsic height: its measure gives 20.
        assertEquals(20, boxSize.height)
        // The constraints reach Java packed as Compose packs them: the box's height 20 as the maximum.
        assertEquals(20, units.Constraints(policy.lastConstraints).maxHeight)
    }
}
