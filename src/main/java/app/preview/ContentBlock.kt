/*
 * Stores every argument of an AppContext.SlotLayout call and replays that call when invoked. Only
 * the two flag words are transformed on the way through; all other values are forwarded as stored.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.AppContext
import app.ui.compose.ColumnScope
import app.compose.DrawResult
import app.compose.OutlineFactory
import app.bluetooth.scan.Shape2

private class ContentBlock(
    private val content: () -> Unit,
    private val spacing: Long,
    private val style: Modifier,
    private val colors: DrawResult,
    private val radius: Long,
    private val border: Shape2,
    private val shape: OutlineFactory,
    private val paint: Any,
    private val indicator: Any,
    private val layoutData: ColumnScope,
    private val onChange: @Composable (Float) -> Unit,
    private val flags: Int,
    private val flags2: Int,
    private val defaultFlags: Int,
) {

    @Composable
    operator fun invoke() {
        // Unlike flags2, flags has the 0x1 bit set before updateChangedFlags.
        val p1 = updateChangedFlags(flags or 0x1)
        // defaultFlags skips updateChangedFlags entirely and is forwarded unchanged.
        val p2 = updateChangedFlags(flags2)
        AppContext.SlotLayout(
            content = content,
            spacing = spacing,
            style = style,
            colors = colors,
            radius = radius,
            border = border,
            shape = shape,
            paint = paint,
            indicator = indicator,
            layoutData = layoutData,
            onChange = onChange,
            p1 = p1,
            p2 = p2,
            defaultFlags = defaultFlags,
        )
    }
}
