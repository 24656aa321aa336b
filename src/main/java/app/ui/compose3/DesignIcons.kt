@file:JvmName("DesignIcons")

package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.effects.SideEffectHandler

/** Material 3's Icon of painter (SideEffectHandler.icon: the same arguments in the same order), under the name these callers give it. */
fun PainterIcon(
    changed: Int, defaults: Int, tint: Long, composer: Composer, modifier: Modifier?, painter: Painter,
    contentDescription: String?,
) = SideEffectHandler.icon(changed, defaults, tint, composer, modifier, painter, contentDescription)
