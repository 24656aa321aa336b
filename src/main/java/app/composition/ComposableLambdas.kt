/*
 * Builds this package's ComposableLambda by handing its constructor to the shared
 * app.compose.ComposeLambdaFactory.remembered.
 */
package app.composition

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)

    /**
     * Same delegation as the overload above, with the composer taken last for callers that pass
     * arguments in that order.
     */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.remembered(composer, key, block, ::ComposableLambda)
}
