/*
 * A no-argument callback that does nothing, for places needing a handler.
 */
package app.ui.locale

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
