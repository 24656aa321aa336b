/*
 * Another shared action object whose invoke has no effect.
 */
package app.ui.compose5

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // Does nothing.
    }
}
