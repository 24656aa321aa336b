@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's size modifiers (SizeKt) under their short name, as lowered code calls them: sizes in
 * dp as plain floats, a trailing mask naming the arguments left to their defaults.
 */
object d_2 {
    /** defaultMinSize */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** fillMaxHeight */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** fillMaxSize */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** heightIn */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** requiredSize */
    @JvmStatic
    fun h(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))

    /** size (width, height) */
    @JvmStatic
    fun i(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** size */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** width */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** widthIn, bit 0 of mask leaving min unspecified, bit 1 max */
    @JvmStatic
    fun p(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) Dp.Unspecified else Dp(min),
        if (mask and 2 != 0) Dp.Unspecified else Dp(max)
    )

    /** wrapContentHeight with its defaults (centered, bounded) */
    @JvmStatic
    fun q(modifier: Modifier, align: Any?, mask: Int): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize with its defaults (centered, bounded) */
    @JvmStatic
    fun r(modifier: Modifier, align: Any?, mask: Int): Modifier = modifier.wrapContentSize()

    /** wrapContentWidth with its defaults (centered, bounded) */
    @JvmStatic
    fun s(modifier: Modifier, unbounded: Boolean, mask: Int): Modifier = modifier.wrapContentWidth()

    /**
     * sizeIn(minWidth, minHeight, maxWidth), bits 0-2 of mask leaving each unspecified; the code
     * passes no maxHeight, which stays unspecified (bit 3).
     */
    @JvmStatic
    fun n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth),
            if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight),
            if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth),
            Dp.Unspecified
        )

    /** size(size.dp), the size written as a whole number of dp. */
    @JvmStatic
    fun k(modifier: Modifier, size: Int): Modifier = k(modifier, size.toFloat())

    /** width(width.dp), the width written as a whole number of dp. */
    @JvmStatic
    fun o(modifier: Modifier, width: Int): Modifier = o(modifier, width.toFloat())
}
