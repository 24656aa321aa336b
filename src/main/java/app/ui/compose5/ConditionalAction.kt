/*
 * Runs one of two callbacks, chosen by a condition fixed at construction.
 */
package app.ui.compose5

internal class ConditionalAction(
    private val condition: Boolean,
    private val ifFalse: () -> Unit,
    private val ifTrue: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when (condition) {
            false -> ifFalse()
            true -> ifTrue()
        }
    }
}
