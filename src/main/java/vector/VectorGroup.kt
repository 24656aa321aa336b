package vector

/** Compose's group of a vector image under the name the code gives it. */
typealias VectorGroup = androidx.compose.ui.graphics.vector.VectorGroup
