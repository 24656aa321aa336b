/*
 * Captures the arguments of one of three AppContext composables and replays that call when
 * invoked. A kind of 0 calls TextAction, 1 calls VectorIconLabel, and any other value calls
 * PainterIconLabel. The untyped content and state fields are cast to whatever the chosen call
 * expects, so the stored values must match the kind.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.AppContext
import app.theme2.ThemeState
import app.bluetooth.scan.Shape2

private class ComposeWrapperLambda(
    private val kind: Int,
    private val tag: String,
    private val style: Modifier,
    private val duration: Long,
    private val flags: Int,
    private val extraFlags: Int,
    private val content: Any,
    private val state: Any,
) {

    // kind selects which composable is invoked again with the stored arguments
    @Composable
    operator fun invoke() {
        // Only flags gets the 0x1 bit and passes through updateChangedFlags; extraFlags reaches
        // the callee exactly as stored.
        val p1 = updateChangedFlags(flags or 0x1)
        when (kind) {
            0 -> {
                // Because the function type is erased, content only needs to be some Function0 at
                // runtime for this cast to pass, while state must really be a Shape2.
                @Suppress("UNCHECKED_CAST")
                val block = content as () -> Unit
                val shape = state as Shape2
                AppContext.TextAction(
                    tag = tag,
                    block = block,
                    duration = duration,
                    shape = shape,
                    style = style,
                    p1 = p1,
                    extraFlags = extraFlags,
                )
            }
            1 -> {
                // A content value that is not an ImageVector, or a state that is not a ThemeState,
                // throws ClassCastException here.
                val icon = content as ImageVector
                val theme = state as ThemeState
                AppContext.VectorIconLabel(
                    icon = icon,
                    tag = tag,
                    style = style,
                    theme = theme,
                    duration = duration,
                    p1 = p1,
                    extraFlags = extraFlags,
                )
            }
            else -> {
                // Every kind besides 0 and 1, negative values included, lands here, so content
                // must be a Painter.
                val painter = content as Painter
                val theme = state as ThemeState
                AppContext.PainterIconLabel(
                    painter = painter,
                    tag = tag,
                    style = style,
                    theme = theme,
                    duration = duration,
                    p1 = p1,
                    extraFlags = extraFlags,
                )
            }
        }
    }
}
