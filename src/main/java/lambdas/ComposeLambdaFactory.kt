/*
 * Exposes this object as instance, plus two create overloads, composer first or last, each
 * returning a ComposableBlock from the imported factory's remembered call.
 */
package lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposeLambdaFactory {
    @JvmField
    val instance = this

    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)
}
