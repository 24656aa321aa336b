package app.compose

import androidx.compose.runtime.Composer

/** Steps of an inlined Compose layout under the names the PDF content calls (see [n1.i_2]). */
object NodeHelpers {
    /** Stores the composite key hash and sets it on the node. */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    /** Runs the node's modifier materializer, then opens the content group under key. */
    @JvmStatic
    fun beginContent(updater: Any?, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    /** Closes the content group, the node and the two layout groups. */
    @JvmStatic
    fun endContent(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)
}
