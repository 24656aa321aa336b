@file:Suppress("ClassName")

package n1

import androidx.compose.runtime.Composer

/** Steps of an inlined Compose layout (Box, Row, Column, Layout) under their short name. */
object i_2 {
    /** Stores the composite key hash and sets it on the node (Updater.set with a key). */
    @JvmStatic
    fun r(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Any?.(Int) -> Unit)
    }

    /** Runs the node's modifier materializer, then opens the content group under key. */
    @JvmStatic
    fun u(updater: Any?, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, key: Int) {
        @Suppress("UNCHECKED_CAST")
        (materializer as (Any?, Composer, Int) -> Any?).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** As [u], with the arguments in the order the code gives them here. */
    @JvmStatic
    fun s(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        u(updater, materializer, composer, changed, key)

    /** Closes the content group, the node and the two layout groups (end(false|true) each). */
    @JvmStatic
    fun w(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
        end(composer, fourth)
    }

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceableGroup()

    /** painterResource(id) inside its own replaceable group under key (closed again before returning). */
    @JvmStatic
    fun p(composer: Composer, key: Int, id: Int, same: Composer, isNode: Boolean): androidx.compose.ui.graphics.painter.Painter {
        composer.startReplaceableGroup(key)
        val body: @androidx.compose.runtime.Composable () -> androidx.compose.ui.graphics.painter.Painter =
            { androidx.compose.ui.res.painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        val painter = (body as (Composer, Int) -> androidx.compose.ui.graphics.painter.Painter).invoke(same, 0)
        composer.endReplaceableGroup()
        return painter
    }
}
