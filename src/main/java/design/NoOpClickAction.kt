/*
 * Action that does nothing when invoked, shared as one singleton.
 */
package design

object NoOpClickAction : () -> Unit {
    override fun invoke() {
    }

}
