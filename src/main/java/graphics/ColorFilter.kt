package graphics

/** Compose's colour filter under the name the code gives it. */
typealias ColorFilter = androidx.compose.ui.graphics.ColorFilter
