package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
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

    /*
     * Compose's default intrinsic sizes of [policy] (those MeasurePolicy gives when a policy does
     * not override them): the children are measured through their intrinsics by the policy's own
     * measure.
     */
    @JvmStatic
    fun minIntrinsicWidth(policy: androidx.compose.ui.layout.MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(DefaultIntrinsics(policy)) { scope.minIntrinsicWidth(measurables, height) }

    @JvmStatic
    fun minIntrinsicHeight(policy: androidx.compose.ui.layout.MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(DefaultIntrinsics(policy)) { scope.minIntrinsicHeight(measurables, width) }

    @JvmStatic
    fun maxIntrinsicWidth(policy: androidx.compose.ui.layout.MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(DefaultIntrinsics(policy)) { scope.maxIntrinsicWidth(measurables, height) }

    @JvmStatic
    fun maxIntrinsicHeight(policy: androidx.compose.ui.layout.MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(DefaultIntrinsics(policy)) { scope.maxIntrinsicHeight(measurables, width) }

    /** Keeps MeasurePolicy's default intrinsics, measuring with [policy]. */
    private class DefaultIntrinsics(val policy: androidx.compose.ui.layout.MeasurePolicy) : androidx.compose.ui.layout.MeasurePolicy {
        override fun androidx.compose.ui.layout.MeasureScope.measure(
            measurables: List<androidx.compose.ui.layout.Measurable>,
            constraints: androidx.compose.ui.unit.Constraints
        ) = with(policy) { this@measure.measure(measurables, constraints) }
    }
}
