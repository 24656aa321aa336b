/*
 * Function object that takes no arguments and always returns true.
 */
package app.preview3

object TrueSupplier : () -> Boolean {
    override fun invoke(): Boolean = true
}
