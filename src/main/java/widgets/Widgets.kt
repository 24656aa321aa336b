package widgets

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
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

    /** A language row: its name, which onClick clicks. */
    @JvmStatic
    fun entryRow(entry: app.locale.iso.Language?, onClick: Any?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.ListItem(
                headlineContent = { androidx.compose.material3.Text(entry?.name.orEmpty()) },
                modifier = modifier.then(if (onClick != null) Modifier.clickable { @Suppress("UNCHECKED_CAST") (onClick as () -> Any?)() } else Modifier),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Material 3's clickable Card (onClick, modifier, enabled, shape, container colour, content);
     * the content colour, elevation, border and interaction source stay at their defaults.
     */
    @JvmStatic
    fun card(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, color: Long,
        contentColor: Long, elevation: Any?, tonalElevation: Float, border: Any?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val inner = content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Card(
                onClick = onClick, modifier = modifier, enabled = enabled || defaults and 4 != 0, shape = shape,
                colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(color.toULong())),
                content = inner,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Coil's AsyncImage of the picture at url, its title as description (url's origin as app.net.HostOrigins sets it). */
    @JvmStatic
    fun remoteImage(url: String?, title: String?, modifier: Modifier, scale: androidx.compose.ui.layout.ContentScale, composer: Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            coil3.compose.AsyncImage(url?.let { app.net.HostOrigins.address(it) }, title, modifier, contentScale = scale)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Fails: a layout node was emitted under an applier that is not Compose UI's. */
    @JvmStatic
    fun failInvalidApplier(): Nothing = app.shared.SharedComposables.invalidApplier()

    /** The typed route of a back-stack entry, decoded with its serializer. */
    @JvmStatic
    fun fromEntry(serializer: kotlinx.serialization.KSerializer<com.kiwi.navigationcompose.typed.Destination>?, entry: androidx.navigation.NavBackStackEntry): Any =
        com.kiwi.navigationcompose.typed.decodeArguments(serializer!!, entry)
}
