package app.ui.animated

import androidx.compose.ui.text.TextLayoutResult

/**
 * Default no-op text layout callback.
 */
val NoOpDismissHandler: (TextLayoutResult) -> Unit = {}
