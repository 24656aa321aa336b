package app.ui8

/** Compose's enter/exit phase of an animated visibility (EnterExitState), as the code names it. */
typealias VisibilityPhase = androidx.compose.animation.EnterExitState

/** The scope of an AnimatedVisibility's content, which holds its enter/exit transition. */
typealias VisibilityHolder = androidx.compose.animation.AnimatedVisibilityScope
