package lambdas

/** A composable lambda under this name: see app.compose.ComposableLambda. */
open class ComposableBlock(lambda: androidx.compose.runtime.internal.ComposableLambda) : app.compose.ComposableLambda(lambda) {
    constructor(block: Any, tracked: Boolean, key: Int) :
        this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block))
}
