package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/** The box kind places children by the box's alignment; the HTML text kind builds Compose Rich Editor paragraphs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeBlockLambdaTest {
    @After
    fun runScheduledFrame() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    @Test
    fun boxPlacesTheSmallerChildAtItsAlignment() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var density: Density
        var box = IntSize.Zero
        var small = -1f to -1f
        activity.setContent {
            density = LocalDensity.current
            Layout(
                {
                    Box(Modifier.size(40.dp, 30.dp))
                    Box(Modifier.size(10.dp).onGloballyPositioned { small = it.positionInParent().let { p -> p.x to p.y } })
                },
                Modifier.onGloballyPositioned { box = it.size },
                BoxMeasurePolicy(Alignment.BottomEnd, false)
            )
        }
        ShadowLooper.idleMainLooper()
        with(density) {
            assertEquals(IntSize(40.dp.roundToPx(), 30.dp.roundToPx()), box)
            assertEquals((40.dp.roundToPx() - 10.dp.roundToPx()).toFloat() to (30.dp.roundToPx() - 10.dp.roundToPx()).toFloat(), small)
        }
    }

    private class Html {
        val skip = Ref.BooleanRef()
        val openTags = ArrayList<Pair<String, Map<String, String>>>()
        val text = StringBuilder()
        val lastClosedTag = Ref.ObjectRef<Any?>()
        val span = Ref.ObjectRef<Any?>()
        val paragraphs = ArrayList<RichParagraph>()
        val onText = ComposeBlockLambda(skip, openTags, text, lastClosedTag, span, paragraphs, 2)
    }

    @Test
    fun htmlTextCollapsesSpacesDecodesEntitiesAndStartsParagraphsAfterBlocks() {
        val html = Html()
        html.onText("a\n  b &amp;")
        html.onText("  c")
        assertEquals("a b & c", html.text.toString())
        assertEquals(1, html.paragraphs.size)
        assertEquals("a b & c", (html.paragraphs[0].children.single() as RichSpan).text)

        // After a closed block element, blank text is dropped and other text opens a new paragraph.
        html.lastClosedTag.element = "p"
        html.onText("   ")
        assertEquals(1, html.paragraphs.size)
        html.onText("d")
        assertEquals(2, html.paragraphs.size)
        assertEquals("d", (html.paragraphs[1].children.single() as RichSpan).text)

        // Text inside a skipped element (style, script, ...) is not added.
        html.openTags.add("style" to emptyMap())
        html.onText("x")
        assertEquals("a b & cd", html.text.toString())
    }
}
