/*
 * Provides one shared ready callback that does nothing when invoked.
 */
package app.compose.feedback

object ReadyNoOp : () -> Unit {
    override fun invoke() {
    }
}
