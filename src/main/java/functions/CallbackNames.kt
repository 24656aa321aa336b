package functions

/** Kotlin's one- and two-argument function types with their types left open, as the code names them. */
typealias Callback1 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias Callback2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias Callback3 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
