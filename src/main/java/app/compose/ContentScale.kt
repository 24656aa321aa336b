package app.compose

/** Compose's ContentScale under the name the image slots type it by. */
typealias ContentScale = androidx.compose.ui.layout.ContentScale
