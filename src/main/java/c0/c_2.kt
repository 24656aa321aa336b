@file:Suppress("ClassName")

package c0

/** A composable lambda under its short name: see app.compose.ComposableLambda. */
open class c_2(lambda: androidx.compose.runtime.internal.ComposableLambda) : app.compose.ComposableLambda(lambda) {
    constructor(block: Any, tracked: Boolean, key: Int) :
        this(androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block))
}
