/*
 * Holds every argument of one ButtonUi.ResourceText call as immutable fields and, when invoked
 * with a Composer, repeats that call with the same values. Of the last three captured flag words,
 * the first two pass through updateChangedFlags and the third is forwarded unchanged.
 */
package app.ui.animated

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.design.ButtonUi
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes [ButtonUi.ResourceText] with the captured arguments.
 */
class ComponentCallLambda(
    val flags: Int,
    val modifier: Modifier?,
    val color: Long,
    val color2: Long,
    val typography: FontStyle?,
    val shapeSpec: FontWeight?,
    val borderSpec: FontFamily?,
    val color3: Long,
    val padding: TextDecoration?,
    val spacing: Int,
    val height: Long,
    val maxLines: Int,
    val enabled: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
    val content: ((TextLayoutResult) -> Unit)?,
    val typography2: TextStyle?,
    val changedFlags3: Int,
    val changedFlags4: Int,
    val changedFlags5: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 of the first word makes the replayed call recompose instead of skipping;
        // for example a captured 0x10 becomes 0x11 before updateChangedFlags.
        val calc = updateChangedFlags(changedFlags3 or 1)
        val calc2 = updateChangedFlags(changedFlags4)
        // Arguments are matched by position, so the field order must follow ResourceText's
        // parameter order exactly.
        ButtonUi.ResourceText(
            flags, modifier, color, color2,
            typography, shapeSpec, borderSpec, color3,
            padding, spacing, height,
            maxLines, enabled,
            changedFlags, changedFlags2,
            content, typography2, composer,
            calc, calc2, changedFlags5,
        )
    }
}
