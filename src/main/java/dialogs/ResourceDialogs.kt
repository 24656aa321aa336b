package dialogs

/** The material panel's tab handler (an index chosen), as its caller types it. */
typealias ResourceDialogs = kotlin.jvm.functions.Function1<Any?, Any?>
