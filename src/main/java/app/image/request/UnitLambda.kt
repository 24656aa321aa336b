/*
 * Reusable function objects: one discards its argument, and one returns a loader state unchanged.
 */
package app.image.request

internal object UnitLambda : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Does nothing.
    }
}

internal object StateIdentity : (LoaderState) -> LoaderState {
    override fun invoke(state: LoaderState): LoaderState = state
}
