package app.runtime

/** Compose's composition locals under the names this code gives them. */
typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T>
typealias ProvidedValue<T> = androidx.compose.runtime.ProvidedValue<T>
