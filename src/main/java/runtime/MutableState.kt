package runtime

/** A snapshot state holding a value of any type, as the code reads it without a type argument. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
