package lang

/** Any Kotlin function value, its arity left open, as the code names it. */
typealias AnyFunction = kotlin.Function<*>
