@file:Suppress("ClassName")

package app.ui9

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** Compose's Transition (a state machine animating from its current to its target state) under its short name. */
typealias A0_2<S> = Transition<S>

/** The state the transition is in (Transition.currentState). */
fun <S> A0_2<S>.c(): S = currentState

/** The state the transition goes to (Transition.targetState). */
fun <S> A0_2<S>.b(): S = targetState

/** The transition's target state as a state object (the value it holds is Transition.targetState). */
val <S> A0_2<S>.c: State<S>
    get() = object : State<S> {
        override val value: S get() = targetState
    }
