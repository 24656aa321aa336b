package app.lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposeLambdaFactory {
    @JvmField
    val instance = this

    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    /** The factory itself, under the name Java callers read to load it first. */
    @JvmField
    val SENTINEL = this
}
