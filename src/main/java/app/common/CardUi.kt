package app.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/** The design system's helpers under the name the painters call them by; see app.cards.CardUi. */
object CardUi {
    /** mutableStateOf(value, policy) (app.cards.CardUi.stateOf). */
    @JvmStatic
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        app.cards.CardUi.stateOf(value, policy)
}
