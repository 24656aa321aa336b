package app.compose5

import androidx.compose.runtime.Composer
import app.compose.ComposableLambda
import app.compose.ComposeLambdaFactory

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposeLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposeLambdaFactory.create(key, block, composer)
}
