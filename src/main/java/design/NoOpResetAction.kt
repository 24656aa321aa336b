/*
 * Action that does nothing when invoked, shared as one singleton.
 */
package design

object NoOpResetAction : () -> Unit {
    override fun invoke() {
    }

}
