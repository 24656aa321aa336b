@file:Suppress("ClassName")

package c0

import androidx.compose.runtime.Composer
import app.compose.ComposeLambdaFactory

/** Remembered composable lambdas under their short name: see app.compose.ComposeLambdaFactory. */
object d_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): c_2 = ComposeLambdaFactory.remembered(composer, key, block, ::c_2)

    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): c_2 = b(composer, key, block)

    /** The object itself, under the name Java callers read to load it first. */
    @JvmField
    val a = this
}
