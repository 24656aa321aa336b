package functions

/** The open function type of no arguments under this name (as Callback1 and Callback2). */
typealias Callback0 = kotlin.jvm.functions.Function0<Any?>
