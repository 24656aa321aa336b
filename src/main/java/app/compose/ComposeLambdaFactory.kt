package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * Remembered composable lambdas (the runtime's composableLambda): the same lambda comes back at
 * the same place on each recomposition, holding the latest block.
 */
object ComposeLambdaFactory {
    /** The factory itself, which lowered code reads to have it initialised first. */
    @JvmField
    val instance: ComposeLambdaFactory = this

    /** The lambda for key at this place, made by [wrap] around the runtime's own. */
    @JvmStatic
    fun <L : ComposableLambda> remembered(
        composer: Composer, key: Int, block: Any,
        wrap: (androidx.compose.runtime.internal.ComposableLambda) -> L
    ): L {
        val real = composableLambda(composer, key, true, block)
        var remembered = composer.rememberedValue()
        if (remembered !is ComposableLambda || remembered.lambda !== real) {
            remembered = wrap(real)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        return remembered as L
    }

    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda =
        remembered(composer, key, block, ::ComposableLambda)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = create(composer, key, block)

    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = create(composer, key, block)

    @JvmStatic
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = create(composer, key, block)

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = create(composer, key, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = create(composer, key, block)
}
