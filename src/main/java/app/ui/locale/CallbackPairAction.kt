/*
 * Acts as a no-argument action: solver 0 sends an empty string and false to the two callbacks and
 * returns Unit, otherwise returns SnackbarParams wrapping both.
 */
package app.ui.locale

import app.preview.SnackbarParams

class CallbackPairAction(private val solver: Int, private val onTextChange: (Any?) -> Any?, private val onActiveChange: (Any?) -> Any?) : () -> Any {

    override fun invoke(): Any {
        return when(solver) {
            0 -> {
                onTextChange("")
                onActiveChange(false)
                Unit
            }
            else -> SnackbarParams(onTextChange, onActiveChange)
        }
    }
}
