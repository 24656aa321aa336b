@file:Suppress("ClassName")

package U2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Compose runtime helpers under their short name. */
object f_2 {
    /** An emitted node met an applier of another kind (the runtime's invalidApplier). */
    @JvmStatic
    fun w2(): Nothing = throw IllegalStateException("Invalid applier")

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> I2(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** derivedStateOf: a state computed by calculation from the states it reads. */
    @JvmStatic
    fun <T> a2(calculation: () -> T): State<T> = derivedStateOf(calculation)
}
