@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's padding, offset, aspect-ratio and spacer helpers under their short name, as lowered
 * code calls them: lengths in dp as plain floats, a trailing mask naming the arguments left to
 * their defaults (bit 0 for the first).
 */
object a_2 {
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) Dp(0f) else Dp(value)

    /** PaddingValues(horizontal, vertical), with its defaults */
    @JvmStatic
    fun b(vertical: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = Dp(0f), vertical = Dp(vertical))

    /** PaddingValues(top, bottom), start and end left at 0 */
    @JvmStatic
    fun c(top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start = Dp(0f), top = Dp(top), end = Dp(0f), bottom = Dp(bottom))

    /** Spacer(modifier) */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** aspectRatio */
    @JvmStatic
    fun f(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** PaddingValues.calculateEndPadding */
    @JvmStatic
    fun g(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** PaddingValues.calculateStartPadding */
    @JvmStatic
    fun h(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** offset(x, y) */
    @JvmStatic
    fun o(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** offset(x, y), with its defaults */
    @JvmStatic
    fun p(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier = modifier.offset(dp(x, mask, 0), dp(y, mask, 1))

    /** padding(paddingValues) */
    @JvmStatic
    fun q(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** padding(all) */
    @JvmStatic
    fun r(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical), the dp given as whole numbers */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = s(modifier, horizontal.toFloat(), vertical.toFloat())

    /** padding(horizontal, vertical), with its defaults */
    @JvmStatic
    fun t(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 0), dp(vertical, mask, 1))

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom), with its defaults */
    @JvmStatic
    fun v(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))
}
