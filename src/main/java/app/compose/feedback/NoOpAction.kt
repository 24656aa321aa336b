/*
 * An action that does nothing when called, for places that need a () -> Unit.
 */
package app.compose.feedback

internal class NoOpAction() : () -> Unit {
    override fun invoke() {
    }
}
