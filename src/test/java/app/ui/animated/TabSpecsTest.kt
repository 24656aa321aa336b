/*
 * Measures each spec's content inside a Row, reading the row's width from onSizeChanged, and
 * checks which specs produce content that takes room.
 */
package app.ui.animated

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The tab specs and styles as a row's content: the unselected style lays out its text, the
 * empty ones take no room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabSpecsTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the composition left scheduled

    private fun widthOf(spec: app.compose.ComposableLambda): Int {
        // Stays -1 until the first size report, so an unmeasured row can be told apart from an
        // empty one of width 0.
        var width = -1
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Row(Modifier.onSizeChanged { width = it.width }) {
                // Invoked with the RowScope as receiver, together with the current composer and 0.
                spec.lambda.invoke(this, currentComposer, 0)
            }
        }
        // One idle pass runs composition and layout so width is set before it is returned.
        ShadowLooper.idleMainLooper()
        return width
    }

    @Test
    fun textStyleTakesRoomEmptyOnesNone() {
        assertTrue(widthOf(TabIndicatorStyles.UnselectedStyle) > 0)
        // These two lay out nothing, leaving the row 0 wide.
        assertEquals(0, widthOf(TabSpecs.PrimarySpec))
        assertEquals(0, widthOf(TabIndicatorStyles.SelectedStyle))
    }
}
