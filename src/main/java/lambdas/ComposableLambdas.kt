/*
 * Gives lowered code six names for one operation: each overload passes composer, key and block to
 * the imported factory's remembered call with the ComposableBlock constructor as maker, and
 * returns the ComposableBlock it gives. Pairs differ only in name and argument order.
 */
package lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposableLambdas {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)

    /**
     * Same as the create above, with the composer taken last.
     */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)

    @JvmStatic
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableBlock = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableBlock)
}
