package app.animation

/** Compose's AnimatedVisibilityScope under the name the code gives it. */
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
