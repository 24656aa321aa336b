/*
 * Composes a red box of half the window's size, centred, whose graphics layer is set by
 * ZoomLevelLambda from a transform state. It samples the window's top-left pixel before and after
 * one zoom-cycle step. After the step the scale must be 3 and red must cover the corner.
 */
package app.resize

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import app.transform.TransformState
import app.zoom.ZoomLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The image layer follows the transform state: a red box filling the middle half of the window,
 * zoomed by a double tap's step to Mid (3x), covers the window's corner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class ZoomLevelLambdaTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    @Test
    fun theLayerScalesWithTheState() {
        val state = TransformState(minScale = 1f, maxScale = 4f)
        // lateinit because the composition's scope exists only once setContent has composed; it is
        // read only after the first idle.
        lateinit var scope: CoroutineScope
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            scope = rememberCoroutineScope()
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Box(
                    Modifier.fillMaxSize(0.5f)
                        .graphicsLayer { ZoomLevelLambda(state, 1)(this) }
                        .background(Color.Red)
                )
            }
        }
        // This idle runs the first composition, layout and draw before the window is sampled or
        // the scope is used.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView

        fun corner(): Int {
            // Each call draws the whole decor view into a fresh bitmap, so the sample shows the
            // layer as it is now.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            return bitmap.getPixel(2, 2)
        }

        // The box spans 25% to 75% of each side, so pixel (2, 2) is outside it before any zoom.
        assertNotEquals(android.graphics.Color.RED, corner())
        @Suppress("UNCHECKED_CAST")
        val scaleOf = ZoomLevelLambda(state, 0) as (ZoomLevel) -> Float
        // Launching on the composition's scope lets the zoom animation advance as the main looper
        // is idled.
        scope.launch { zoomCycleCoroutine(scaleOf, state, 0L, mutableStateOf(ZoomLevel.Min), null) }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(3f, state.scale)
        // Scaled 3x about its centre, the box spans from -25% to 125% of each side, so it now
        // covers the corner.
        assertEquals(android.graphics.Color.RED, corner())
    }
}
