@file:Suppress("ClassName")

package app.ui9

import androidx.compose.animation.core.Transition

/** Compose's Transition.Segment (a transition's initial and target state) under its short name. */
typealias u0_2<S> = Transition.Segment<S>

/** The state this segment of the transition goes to (Segment.targetState). */
fun <S> u0_2<S>.c(): S = targetState
