package callbacks

/** Kotlin's four-argument function type with its types left open, as the code names it. */
typealias Callback4 = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
