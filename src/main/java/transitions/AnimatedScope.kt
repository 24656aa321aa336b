package transitions

/** The scope a navigation destination's content runs in. */
typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
