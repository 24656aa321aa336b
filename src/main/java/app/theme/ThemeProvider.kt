package app.theme

import androidx.compose.runtime.Composer
import app.graphics.Color2
import app.theme2.ColorScheme
import app.theme2.LargeShapeDefaults
import app.theme2.Shapes

/** Reads the design system's current values, as lowered code calls it (see app.theming.ThemeProvider). */
object ThemeProvider {
    /** The current colour scheme. */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = app.theming.ThemeProvider.colorScheme(composer)

    /** The current colour scheme, under the name the tab indicator reads it by. */
    @JvmStatic
    fun currentTheme(composer: Composer): ColorScheme = colorScheme(composer)

    /** The current shapes (small, normal, large; LargeShapeDefaults.shape). */
    @JvmStatic
    fun shapes(composer: Composer): Shapes = composer.consume(LargeShapeDefaults.shape) as Shapes

    /**
     * The colours the tab rows read: accent (the scheme's primary colour: the tabs' text) and
     * divider (its border colour: the tab indicator's fill).
     */
    @JvmStatic
    fun colors(composer: Composer): TabColors = colorScheme(composer).let { TabColors(Color2(it.primary.base), Color2(it.colors.border)) }

    /** The two colours [colors] gives. */
    class TabColors(@JvmField val accent: Color2, @JvmField val divider: Color2)

    /** The toast for data (a SnackbarHostState) over its countdown (see [Toast]), as lowered code calls it. */
    @JvmStatic
    fun toast(data: app.preview.SnackbarData, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { Toast(data as app.preview.SnackbarHostState, 1) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The toast's frame (see [TimedToast]) around content, a (ColumnScope, Composer, Int) body;
     * defaults bits 2, 4 and 8 leave onDismiss, onPress and onRelease doing nothing.
     */
    @JvmStatic
    @JvmName("timedToast")
    fun timedToast(
        duration: kotlin.time.Duration?, onDismiss: Any?, onPress: Any?, onRelease: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            TimedToast(
                duration,
                if (defaults and 2 != 0) app.compose.feedback.DismissNoOp else onDismiss as () -> Unit,
                if (defaults and 4 != 0) app.compose.feedback.ReadyNoOp else onPress as () -> Unit,
                if (defaults and 8 != 0) app.compose.feedback.ClickNoOp else onRelease as () -> Unit,
                content as (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The toast's message row (see [ToastRow]) in the toast's column; the icon kind draws nothing of its own. */
    @JvmStatic
    fun toastRow(
        scope: androidx.compose.foundation.layout.ColumnScope, message: String, icon: app.model.SnackbarType?,
        actionLabel: String?, contentDescription: String?, performAction: Any?, pause: Any?, resume: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            ToastRow(message, actionLabel, contentDescription, performAction as () -> Unit, pause as () -> Unit, resume as () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
