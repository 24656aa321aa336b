package composables

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory
import app.compose.ComposableLambda

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposeLambdaFactory {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    /** The factory itself: lowered code reads it once so that the factory is set up first. */
    @JvmField
    val sentinel: composables.ComposeLambdaFactory = this
}
