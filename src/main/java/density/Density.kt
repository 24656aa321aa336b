package density

/** Compose's screen density (dp and sp to pixels) under the name the code gives it. */
typealias Density = androidx.compose.ui.unit.Density
