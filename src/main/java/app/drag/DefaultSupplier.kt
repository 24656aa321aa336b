/*
 * Shared default lambdas: a no-op, and a supplier that always returns zero.
 */
package app.drag

internal class DefaultSupplier {
    companion object {
        val UNIT: () -> Unit = { }
        val ZERO: () -> Float = { 0.0f }
    }
}
