/*
 * Action that does nothing when invoked, shared as one singleton.
 */
package design

object NoOpBackAction : () -> Unit {
    override fun invoke() {
    }

}
