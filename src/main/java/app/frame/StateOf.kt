package app.frame

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf with the policy given, under the name lowered callers use. */
@Suppress("UNCHECKED_CAST")
fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
    mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

/** The state's value, as a destructured `val (value, setValue)` reads it (MutableState.component1). */
fun <T> MutableState<T>.current(): T = component1()

/** The state's setter, as a destructured `val (value, setValue)` reads it (MutableState.component2). */
fun <T> MutableState<T>.setter(): (T) -> Unit = component2()
