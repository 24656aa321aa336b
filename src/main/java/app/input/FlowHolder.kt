package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.state.UiState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A text-input screen's state as the feature module starts it (registered as CyvoNorRepository):
 * the field's value, the two settings the module passes (18 and false) and the one-off events.
 * Nothing in the tree reads more of it.
 */
class FlowHolder(
    @JvmField val text: MutableState<TextFieldValue>,
    @JvmField val size: Int,
    @JvmField val flag: Boolean,
    @JvmField val eventFlow: MutableSharedFlow<Any?>
) : UiState {
    override fun getEventFlow(): MutableSharedFlow<Any?> = eventFlow
}
