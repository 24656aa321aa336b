/*
 * Turns a snapshot callback into a no-argument function. For any mode value, it passes a fresh
 * snapshot of state to callback if one is set.
 */
package app.resize

import app.transform.TransformState

class TransformCallbackLambda(
    val callback: Function1<TransformSnapshot, Unit>?,
    val state: TransformState,
    val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> callback?.invoke(state.snapshot())
            else -> callback?.invoke(state.snapshot())
        }
    }
}
