/*
 * Supplies a new, empty RichTextState every time INSTANCE is invoked, with no shared state.
 */
package app.richtext

import kotlin.jvm.internal.Lambda

class StateFactory(arity: Int) : Lambda<RichTextState>(arity), Function0<RichTextState> {
    override fun invoke(): RichTextState = RichTextState()

    companion object {
        @JvmField
        val INSTANCE = StateFactory(0)
    }
}
