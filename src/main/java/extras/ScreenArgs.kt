package extras

import androidx.compose.runtime.Composable

/**
 * What a screen's content lambda shows in one slot. Nothing in the tree says more of it: the
 * plainest form, a value that composes its own content.
 */
fun interface ScreenArgs {
    @Composable
    fun Content()
}
