package app.compose.internal

import androidx.compose.runtime.Composable

/** Compose's resource readers under the name the previews call them by. */
object ComposeHelpers {
    /** Compose's stringResource: the string [id] in the current configuration. */
    @Composable
    @JvmStatic
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
}
