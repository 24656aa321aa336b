package transform

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope

/** A pager page's layer: the page fades as it moves off the middle. */
class PageTransform(@JvmField val state: PagerState?, @JvmField val index: Int, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val pagerState = state ?: return
        val offset = (pagerState.currentPage - index) + pagerState.currentPageOffsetFraction
        layer.alpha = 1f - minOf(1f, kotlin.math.abs(offset))
    }
}
