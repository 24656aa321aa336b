package app.functional

/** An element of a coroutine context, as the context's joiners and filters see it. */
typealias Element = kotlin.coroutines.CoroutineContext.Element
