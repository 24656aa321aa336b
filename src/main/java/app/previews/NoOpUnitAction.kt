/*
 * Parameterless callback with an empty body, usable wherever () -> Unit is expected.
 */
package app.previews

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
