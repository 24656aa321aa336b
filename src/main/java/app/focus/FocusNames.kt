package app.focus

/** Compose's FocusRequester (requestFocus, freeFocus) under the name the focus actions give it. */
typealias StateCallback = androidx.compose.ui.focus.FocusRequester
