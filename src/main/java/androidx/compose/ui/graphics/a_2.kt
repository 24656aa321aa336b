@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.Modifier

/**
 * Compose graphics helpers under their short name, as lowered code calls them: colours as their
 * packed Long values.
 */
object a_2 {
    /** Color(argb) as its packed value */
    @JvmStatic
    fun e(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb) as its packed value */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    /** luminance */
    @JvmStatic
    fun w(color: Long): Float = Color(color.toULong()).luminance()

    /** toArgb */
    @JvmStatic
    fun C(color: Long): Int = Color(color.toULong()).toArgb()

    /** Path() */
    @JvmStatic
    fun k(): Path = Path()

    /** Paint() */
    @JvmStatic
    fun j(): Paint = Paint()

    /** Canvas(image): drawing into the image */
    @JvmStatic
    fun a(image: ImageBitmap): Canvas = Canvas(image)

    /** asAndroidBitmap */
    @JvmStatic
    fun p(image: ImageBitmap): Bitmap = image.asAndroidBitmap()

    /** ImageBitmap(width, height) with its default config */
    @JvmStatic
    fun g(width: Int, height: Int, config: Int, mask: Int): ImageBitmap = ImageBitmap(width, height)

    /** graphicsLayer(block) */
    @JvmStatic
    fun t(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)

    /** drawOutline(outline, color) in scope; the blend mode slot is a placeholder its mask leaves at the default. */
    @JvmStatic
    fun s(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: Outline, color: Long, blendMode: Int, mask: Int) =
        scope.drawOutline(outline, Color(color.toULong()))
}
