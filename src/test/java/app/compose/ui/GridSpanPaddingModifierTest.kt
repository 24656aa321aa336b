package app.compose.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A text field's height in lines: a minimum of three lines is as tall as three lines of text in
 * the style; no bound is the empty modifier; line counts out of order are refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GridSpanPaddingModifierTest {
    @Test
    fun minimumLinesGiveTheHeightOfThatManyLines() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val style = TextStyle(fontSize = 20.sp, lineHeight = 26.sp)
        var boxHeight = -1
        var textHeight = -2
        var unbounded: Modifier? = null
        controller.get().setContent {
            Column {
                val modifier = GridSpanPaddingModifier(3, Int.MAX_VALUE, style).invoke(Modifier, currentComposer, 0) as Modifier
                Box(modifier.onSizeChanged { boxHeight = it.height })
                BasicText("H\nH\nH", Modifier.onSizeChanged { textHeight = it.height }, style)
                unbounded = GridSpanPaddingModifier(1, Int.MAX_VALUE, style).invoke(Modifier, currentComposer, 0) as Modifier
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals(textHeight, boxHeight)
        assertSame(Modifier, unbounded)
        assertThrows(IllegalArgumentException::class.java) { TextFieldHelpers.validateLines(3, 2) }
        controller.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }
}
