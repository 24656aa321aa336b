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

    /** The factory itself: lowered code reads it once so that the factory is set up first. */
    @JvmField
    val a: d_2 = this
}
