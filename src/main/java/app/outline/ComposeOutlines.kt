package app.outline

import androidx.compose.runtime.Composer

/** Steps of an inlined Compose layout (Box, Row, Column) under the names the code calls, handed on to n1.i_2. */
object ComposeOutlines {
    /** Stores the composite key hash and sets it on the node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        n1.i_2.r(hash, composer, value, setter)

    /** Runs the node's modifier materializer, then opens the content group under key. */
    @JvmStatic
    fun invokeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    @JvmStatic
    fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    @JvmStatic
    fun applyMaterializer(updater: Any?, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    /** Closes the content group, the node and the two layout groups. */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endRowLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    /** Runs the node's modifier materializer on updater, then opens the content group under key. */
    @JvmStatic
    fun invokeContent(updater: Any?, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun storeCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun startContent(updater: Any?, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    /** As [materializeContent], in the order the design and barcode content call it. */
    @JvmStatic
    fun startContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)
}
