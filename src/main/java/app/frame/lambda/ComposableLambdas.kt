package app.frame.lambda

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory
import app.compose.ComposableLambda

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun rememberComposableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    /**
     * The holder itself: BoxWithConstraints' lowered measure reads it (and nothing of it) before
     * making its content lambda.
     */
    @JvmField
    val marker: Any = this

    /** As rememberComposableLambda, under the name the lazy item kinds call. */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
}
