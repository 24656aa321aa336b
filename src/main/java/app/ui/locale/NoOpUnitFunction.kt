/*
 * An empty () -> Unit, usable wherever a callback is required.
 */
package app.ui.locale

object NoOpUnitFunction : () -> Unit {
    override fun invoke() {
    }
}
