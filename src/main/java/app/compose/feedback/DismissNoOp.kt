/*
 * Provides one shared dismiss callback that does nothing when invoked.
 */
package app.compose.feedback

object DismissNoOp : () -> Unit {
    override fun invoke() {
    }
}
