/*
 * Moves the shared zoom level one step around its three-level cycle. It then maps the new level to
 * a scale through callback and asks the state to zoom to that scale.
 */
package app.resize

import androidx.compose.runtime.MutableState
import app.transform.TransformState
import app.zoom.ZoomLevel

suspend fun zoomCycleCoroutine(
    callback: Function1<ZoomLevel, Float>,
    state: TransformState,
    duration: Long,
    zoomLevelState: MutableState<ZoomLevel>,
    onChanged: Function1<TransformSnapshot, Unit>?,
) {
    // Advance to the next zoom level: Min -> Mid -> Max -> Min
    zoomLevelState.value = when (zoomLevelState.value) {
        ZoomLevel.Min -> ZoomLevel.Mid
        ZoomLevel.Mid -> ZoomLevel.Max
        ZoomLevel.Max -> ZoomLevel.Min
    }

    // The level is written first, so callback sees the new value. For example, Max becomes Min and
    // callback receives Min.
    val targetScale = callback(zoomLevelState.value)
    // zoomTo receives onChanged wrapped as a function that reports a snapshot of state.
    state.zoomTo(targetScale, TransformCallbackLambda(onChanged, state, 0))
}
