package app.functional

/** The Compose Modifier under the names this code gives it. */
typealias Modifier = androidx.compose.ui.Modifier
