package app.functional

/** The Compose Modifier under the names this code gives it. */
typealias Modifier = androidx.compose.ui.Modifier

/** Compose's Offset, as the pointer callbacks take it. */
typealias Offset = androidx.compose.ui.geometry.Offset

/** The Compose Modifier under the name the button renderers give it. */
typealias UiModifier = androidx.compose.ui.Modifier
