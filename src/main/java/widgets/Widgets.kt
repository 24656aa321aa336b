package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.effects.SideEffectHandler
import app.ui.compose3.BrandIcons

/** The design system's icons under the name these callers give them. */
object Widgets {
    /** Material 3's Icon of painter (SideEffectHandler.icon: the same arguments in the same order). */
    @JvmStatic
    fun painterIcon(
        changed: Int, defaults: Int, tint: Long, composer: Composer, modifier: Modifier?, painter: Painter,
        contentDescription: String?,
    ) = SideEffectHandler.icon(changed, defaults, tint, composer, modifier, painter, contentDescription)

    /**
     * Material 3's Icon of an image vector tinted with tint (BrandIcons.ImageVector); bits 1 to 3
     * of defaults leave the description, modifier and tint out.
     */
    @JvmStatic
    fun vectorIcon(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
        changed: Int, defaults: Int,
    ) = BrandIcons.ImageVector(icon, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
}
