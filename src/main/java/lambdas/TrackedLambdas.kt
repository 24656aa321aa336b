package lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory

/** A composable lambda of lowered code, or a layout's modifier materializer: both take three arguments. */
typealias TrackedLambda = Function3<*, *, *, *>

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object TrackedLambdas {
    @JvmStatic
    fun of(key: Int, block: Any, composer: Composer): TrackedLambda = ComposeLambdaFactory.create(key, block, composer)

    @JvmStatic
    fun remembered(composer: Composer, key: Int, block: Any): TrackedLambda = ComposeLambdaFactory.create(composer, key, block)
}
