/*
 * Shared no-op callback; PressableModifier passes it as the click handler.
 */
package app.ui.pressable

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
