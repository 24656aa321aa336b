/*
 * Runs Material's ExtendedFloatingActionButton for callers that pass the composer themselves. The
 * call is wrapped in a composable lambda, cast to the (Composer, Int) function it compiles to, and
 * invoked with the caller's composer. Each optional argument is used only when its defaults bit is
 * clear and, for object arguments, it is non-null; otherwise the library's default is used. text
 * and icon arrive as untyped composable lambdas and are drawn through run.
 */
package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The buttons lowered code calls with an explicit composer: each runs the library's own. */
object Buttons {
    /**
     * ExtendedFloatingActionButton showing [text] (a composable), [onClick] on a tap. Bits 2 to 8
     * of [defaults] leave modifier, icon, interaction source, shape, colours (packed Longs) and
     * elevation to the library's defaults.
     */
    @JvmStatic
    fun button(text: Any, onClick: () -> Unit, modifier: Modifier?, icon: Any?, interactionSource: MutableInteractionSource?,
               shape: Shape?, backgroundColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation?,
               composer: Composer, changed: Int, defaults: Int) {
        // True when the argument was given: with defaults 0x40 (bit 6 set) backgroundColor is
        // ignored and the theme's secondary colour is used.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The fallback shape is the theme's small shape with 50 percent corners, and the fallback
        // content colour is derived from whichever background was chosen.
        val body: @Composable () -> Unit = {
            val defaultsShape = androidx.compose.material.MaterialTheme.shapes.small.copy(
                androidx.compose.foundation.shape.CornerSize(50))
            val background = if (given(6)) Color(backgroundColor.toULong()) else androidx.compose.material.MaterialTheme.colors.secondary
            ExtendedFloatingActionButton(
                text = { run(text) },
                onClick = onClick,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                icon = if (given(3) && icon != null) ({ run(icon) }) else null,
                interactionSource = if (given(4) && interactionSource != null) interactionSource else remember { MutableInteractionSource() },
                shape = if (given(5) && shape != null) shape else defaultsShape,
                backgroundColor = background,
                contentColor = if (given(7)) Color(contentColor.toULong()) else androidx.compose.material.contentColorFor(background),
                elevation = if (given(8) && elevation != null) elevation
                    else androidx.compose.material.FloatingActionButtonDefaults.elevation(),
            )
        }
        // The cast works because a composable lambda compiles to a function that takes the
        // composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun run(content: Any) {
        // content must be a composable lambda taking no parameters of its own, so the same cast
        // applies.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
    }
}
