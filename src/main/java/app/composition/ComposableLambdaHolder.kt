package app.composition

/** A composable lambda under this name: see app.compose.ComposableLambda. */
open class ComposableLambdaHolder(lambda: androidx.compose.runtime.internal.ComposableLambda) : composable.ComposableLambda(lambda) {
    constructor(block: Any, tracked: Boolean, key: Int) :
        this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block))
}
