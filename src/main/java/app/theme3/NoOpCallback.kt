/*
 * Holds one shared lambda that takes no arguments and does nothing.
 */
package app.theme3

internal object NoOpCallback {
    val INSTANCE: () -> Unit = {}
}
