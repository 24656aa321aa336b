package app.composition

/** A composable lambda under this name: see app.compose.ComposableLambda. */
open class ComposableLambda(lambda: androidx.compose.runtime.internal.ComposableLambda) : app.compose.ComposableLambda(lambda) {
    constructor(block: Any, tracked: Boolean, key: Int) :
        this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block))
}
