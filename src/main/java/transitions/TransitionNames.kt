package transitions

/** The scope an AnimatedContent (or a navigation destination's) enter/exit transition is built in. */
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
