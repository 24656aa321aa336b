/*
 * Action that does nothing when invoked, shared as one singleton.
 */
package design

object NoOpDismissAction : () -> Unit {
    override fun invoke() {
    }

}
