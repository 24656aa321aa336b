package app.compose

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda of lowered code: the runtime's own ComposableLambda for block under key,
 * made with the arguments in the order this code gives them (block, tracked, key).
 */
open class ComposableLambda(@JvmField val lambda: androidx.compose.runtime.internal.ComposableLambda) :
    androidx.compose.runtime.internal.ComposableLambda by lambda {

    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block))

    override fun equals(other: Any?) = other is ComposableLambda && other.lambda === lambda

    override fun hashCode() = lambda.hashCode()
}
