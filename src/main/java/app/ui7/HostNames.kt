package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView

/*
 * Compose's view hosts under the names LambdaAdapter's kinds 9, 10, 11 and 13 run their content
 * by: a ComposeView, and the dialog, popup and bottom sheet windows' views (private to their
 * libraries, so seen as the AbstractComposeView they extend).
 */

/** Compose's ComposeView. */
typealias ViewContentHost = androidx.compose.ui.platform.ComposeView

/** The dialog window's compose view. */
typealias DialogContentHost = AbstractComposeView

/** The popup window's compose view. */
typealias PopupContentHost = AbstractComposeView

/** The modal bottom sheet window's compose view. */
typealias SheetContentHost = AbstractComposeView

/** The view's composable content (AbstractComposeView.Content), run with the caller's composer. */
fun AbstractComposeView.Content(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Content() }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
