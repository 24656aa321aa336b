/*
 * Measures QrCodeDefaults.defaultActions by composing it alone inside a Column whose onSizeChanged
 * records the laid-out size. The activity is set up, its content set and the main looper idled so
 * composition and layout run. The recorded width must equal the decor view's and the height must
 * be zero; the activity is then destroyed, and the After hook drains the frames that remain.
 */
package app.barcode

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The QR code screen's default actions: empty content across the full width, no height. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeDefaultsTest {
    @After
    fun runScheduledFrame() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    fun defaultActionsTakeTheWidthAndShowNothing() {
        // Written during the layout pass; read only after the looper has been idled.
        var size = IntSize.Zero
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            Column(Modifier.onSizeChanged { size = it }) {
                // Called with the enclosing composition's composer and 0 for its flags argument.
                QrCodeDefaults.defaultActions.invoke(currentComposer, 0)
            }
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // A Column wraps its children, so its width matches the decor view's only if
        // defaultActions fills the width it is given.
        assertEquals(root.width, size.width)
        // Likewise, zero height means the actions take up no vertical room.
        assertEquals(0, size.height)
        controller.destroy()
    }
}
