package app.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.SnackbarParams
import app.theme.ToastHost

/** Composables the previews and the toast host reach under this name, as lowered code calls them. */
object AppContext {
    /**
     * Content with the toast queue's current toast over it (see app.theme.ToastHost); defaults bit 2
     * leaves the modifier out.
     */
    @JvmStatic
    fun FillBox(
        store: SnackbarParams, modifier: Modifier?, content: @Composable BoxScope.() -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { ToastHost(store, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, content) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
