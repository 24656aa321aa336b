/*
 * A no-op () -> Unit that can be passed wherever a callback is required.
 */
package app.ui.content

object DefaultUnitCallback : () -> Unit{

    override fun invoke() {
        // empty
    }
}
