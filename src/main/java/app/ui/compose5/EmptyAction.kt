/*
 * A shared action that does nothing when invoked.
 */
package app.ui.compose5

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
        // Does nothing.
    }
}
