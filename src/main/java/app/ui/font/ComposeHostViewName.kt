package app.ui.font

/** Compose's ComposeView under the name the code gives it. */
typealias ComposeHostView = androidx.compose.ui.platform.ComposeView
