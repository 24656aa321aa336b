/*
 * Provides one shared click callback that does nothing when invoked.
 */
package app.compose.feedback

object ClickNoOp : () -> Unit {
    override fun invoke() {
    }
}
