package app.compose

import androidx.compose.runtime.Composer

/** Steps of an inlined Compose layout under the names the design and barcode content call (see [n1.i_2]). */
object ComposeOutlines {
    /** Stores the composite key hash and sets it on the node. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    /** Runs the node's modifier materializer, then opens the content group under key. */
    @JvmStatic
    fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    /** As [materializeContent]. */
    @JvmStatic
    fun startContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    /** Closes the content group, the node and the two layout groups. */
    @JvmStatic
    fun endRowLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)
}
