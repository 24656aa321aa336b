package actions

import androidx.compose.runtime.Composer

/** The content step of an inlined layout (Box, Row, Column) with the caller's composer. */
object ContentHelpers {
    /**
     * Runs [content] with [changed], then closes the content group and the node: each flag is
     * end(false) for a group or end(true) for a node, in order.
     */
    @JvmStatic
    fun invokeContent(content: Function2<*, *, *>, composer: Composer, changed: Int, first: Boolean, second: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?).invoke(composer, changed)
        end(composer, first)
        end(composer, second)
    }

    private fun end(composer: Composer, isNode: Boolean) =
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
}
