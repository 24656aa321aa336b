/*
 * Takes an Int and discards it, as one shared no-op callback.
 */
package app.navigation.ui

object IntIgnoringCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
