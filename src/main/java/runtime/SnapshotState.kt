package runtime

/** A snapshot state holding a value of any type (see [MutableState]), under the other name the code gives it. */
typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>

/** Compose's State with its value type left open, as the code reads it without a type argument. */
typealias State = androidx.compose.runtime.State<Any?>
