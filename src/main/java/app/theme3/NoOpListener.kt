/*
 * Holds one shared no-argument lambda that does nothing when invoked.
 */
package app.theme3

internal object NoOpListener {
    val INSTANCE: () -> Unit = {}
}
