package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose helpers under the name the code calls them by; each hands on to the library's own. */
object ComposeRuntimeUtils {
    /**
     * painterResource(id) inside two replaceable groups keyed outer and inner, which are left
     * open: the caller closes both.
     */
    @JvmStatic
    fun painterInGroups(composer: Composer, outer: Int, inner: Int, id: Int, same: Composer): Painter {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        val body: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Painter).invoke(same, 0)
    }

    @JvmStatic
    fun getPainter(composer: Composer, outer: Int, inner: Int, id: Int, same: Composer) =
        painterInGroups(composer, outer, inner, id, same)

    @JvmStatic
    fun groupedPainter(composer: Composer, outer: Int, inner: Int, id: Int, same: Composer) =
        painterInGroups(composer, outer, inner, id, same)

    @JvmStatic
    fun groupedPainterResource(composer: Composer, outer: Int, inner: Int, id: Int, same: Composer) =
        painterInGroups(composer, outer, inner, id, same)

    @JvmStatic
    fun icon(composer: Composer, outer: Int, inner: Int, id: Int, same: Composer) =
        painterInGroups(composer, outer, inner, id, same)

    /**
     * The end of a `when` that matched no branch: the branch group keyed key is opened and closed
     * (a node when isNode), and the exception to throw is returned.
     */
    @JvmStatic
    fun unsupportedKey(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceableGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }
}
