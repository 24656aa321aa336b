package views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose's ComposeView under another name the code gives it (see app.ui.font.ComposeHostView). */
typealias ComposeHostView = app.ui.font.ComposeHostView

/** The view's composable content (ComposeView.Content), run with the caller's composer. */
fun ComposeHostView.Content(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Content() }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
