/*
 * On invoke, frees focus on the held state, hands an emptied value to callback, then runs
 * animationSpec, always in that order. Variant 0 passes an empty string. Any other variant first
 * logs and passes a TextFieldValueHolder built from an empty string.
 */
package app.design

import app.focus.StateCallback
import app.text.TextFieldValueHolder
import app.util2.ErrorReporter
import kotlin.jvm.internal.Lambda

class FocusResetAction(
    val state: StateCallback,
    val callback: (Any?) -> Unit,
    val animationSpec: () -> Unit,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                state.freeFocus()
                callback.invoke("")
                animationSpec.invoke()
            }
            else -> {
                ErrorReporter.log("free focus")
                state.freeFocus()
                callback.invoke(
                    TextFieldValueHolder("", 0L, 6)
                )
                animationSpec.invoke()
            }
        }
    }
}
