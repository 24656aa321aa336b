@file:Suppress("ClassName")

package la

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.resize.TransformSnapshot
import app.resize.zoomCycleCoroutine
import app.zoom.ZoomLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The double tap's coroutine body, as the tap handler launches it: steps the zoom level and zooms
 * to its scale (see zoomCycleCoroutine); the tapped offset is passed on packed.
 */
class d_2(
    private val scaleOf: Function1<*, *>,
    private val state: ra.d_2,
    private val offset: Offset,
    private val zoomLevel: MutableState<*>,
    private val onChanged: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val packed = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
        zoomCycleCoroutine(
            scaleOf as (ZoomLevel) -> Float,
            state,
            packed,
            zoomLevel as MutableState<ZoomLevel>,
            onChanged as ((TransformSnapshot) -> Unit)?,
        )
    }
}
