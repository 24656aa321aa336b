/*
 * Syncs the state's zoom, handing syncZoom a no-argument function that reports a snapshot to
 * callback.
 */
package app.resize

import app.transform.TransformState

suspend fun zoomSyncCoroutine(
    state: TransformState,
    callback: Function1<TransformSnapshot, Unit>?,
) {
    state.syncZoom(TransformCallbackLambda(callback, state, 1))
}
