package extensions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Drawing and coroutine helpers under the name the code calls them by. */
object DividerCompose {
    /** A 1 dp divider line (12 % black) across the bottom of the drawn area, its width in px from [density]. */
    @JvmStatic
    fun drawDivider(density: Density, drawScope: DrawScope) {
        val stroke = with(density) { 1.dp.toPx() }
        val y = drawScope.size.height - stroke / 2
        drawScope.drawLine(Color(0x1F000000), Offset(0f, y), Offset(drawScope.size.width, y), stroke)
    }

    /**
     * launch(context, start, block) on [scope]; bit 0 of [defaults] leaves the context empty,
     * bit 1 the start to DEFAULT.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            body,
        )
    }
}
