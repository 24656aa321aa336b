/*
 * Parameterless callback that does nothing, for slots requiring () -> Unit.
 */
package app.previews

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
