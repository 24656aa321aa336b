package animation

/** The scope a navigation destination's content runs in (AnimatedContentScope). */
typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
