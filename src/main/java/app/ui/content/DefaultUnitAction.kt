/*
 * A () -> Unit object whose invoke deliberately does nothing at all.
 */
package app.ui.content

object DefaultUnitAction: () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
