@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Compose foundation's background, clickable, corner radius and Canvas under their short name, as lowered code
 * calls them: colours as their packed Long value, a trailing mask naming defaulted arguments.
 */
object a_2 {
    /** background(color, shape) */
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(onClick), its other arguments left to their defaults */
    @JvmStatic
    fun k(modifier: Modifier, onClickLabel: String?, onClick: Any?, mask: Int): Modifier =
        @Suppress("UNCHECKED_CAST")
        modifier.clickable(onClickLabel = onClickLabel, onClick = { (onClick as (() -> Any?)?)?.invoke() })

    /** CornerRadius(x, y) */
    @JvmStatic
    fun q(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

    /** Canvas(modifier, onDraw) */
    @JvmStatic
    fun b(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Canvas(modifier, onDraw) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The border's CornerRadius.shrink(value): each radius less value, not below zero */
    @JvmStatic
    fun q(value: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(kotlin.math.max(0f, radius.x - value), kotlin.math.max(0f, radius.y - value))

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter):
     * bits 2 to 6 of [defaults] leave modifier, alignment, scale, alpha and filter to their defaults.
     */
    @JvmStatic
    fun d(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?,
          alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
          colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else androidx.compose.ui.Alignment.Center,
                if (given(4) && contentScale != null) contentScale else androidx.compose.ui.layout.ContentScale.Fit,
                if (given(5)) alpha else androidx.compose.ui.graphics.DefaultAlpha,
                if (given(6)) colorFilter else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** rememberScrollState() */
    @JvmStatic
    fun o(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }
}
