package app.effects

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.compose3.BrandIcons

/** The design system's label, image, icon and button content under the name these callers give them. */
object SideEffectHandler {
    /** The design system's text (app.design.ButtonUi.Text) of label in modifier. */
    @JvmStatic
    fun label(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        app.design.ButtonUi.Text(
            text, modifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
            composer, changed and 0x7e, 0, 0x1fffc,
        )

    /** The image painter draws; bits 2 and 3 of defaults leave out the description and colour filter. */
    @JvmStatic
    fun image(
        painter: Painter, modifier: Modifier, contentDescription: String?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(
                painter,
                if (defaults and 4 != 0) null else contentDescription,
                modifier,
                colorFilter = if (defaults and 8 != 0) null else colorFilter,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The picture at model (an address, file or uri), loaded by the app's image loader (Coil). */
    @JvmStatic
    fun painterFor(model: String, composer: Composer): Painter {
        val body: @Composable () -> Painter = { coil3.compose.rememberAsyncImagePainter(model) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter).invoke(composer, 0)
    }

    /**
     * Material 3's Icon of painter, tinted with tint (packed) or the content colour; bits 1 to 3 of
     * defaults leave out the description, modifier and tint.
     */
    @JvmStatic
    fun icon(
        changed: Int, defaults: Int, tint: Long, composer: Composer, modifier: Modifier?, painter: Painter,
        contentDescription: String?,
    ) {
        val body: @Composable () -> Unit = {
            Icon(
                painter,
                if (defaults and 2 != 0) null else contentDescription,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A button's caption, icon then text (BrandIcons.Caption). */
    @JvmStatic
    fun buttonContent(
        scope: RowScope, icon: ImageVector, text: String, enabled: Boolean, composer: Composer, changed: Int,
        defaults: Int,
    ) = BrandIcons.Caption(scope, icon, text, enabled, composer, changed, defaults)
}
