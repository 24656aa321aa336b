/*
 * Suspends while the transform state settles its zoom, with no callback.
 */
package app.resize

import app.transform.TransformState

suspend fun zoomSettleCoroutine(state: TransformState) {
    state.settleZoom()
}
