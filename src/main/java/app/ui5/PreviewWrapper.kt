/*
 * Stores a set of wrapper slots and forwards them to one of two Wrapper composables chosen by
 * kind.
 */
package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.font.ButtonUi

// Re-invokes the wrapped composable with the arguments it was first called with
class PreviewWrapper(private val header: @Composable () -> Unit, private val body: @Composable () -> Unit, private val footer: @Composable () -> Unit, private val modifier: @Composable ColumnScope.() -> Unit, private val style: Modifier, private val changed: Int, private val defaultMask: Int, private val kind: Int) {
    @Composable
    public fun Content() {
        // Kind 0 goes to ButtonUi and every other value to AppContext; arguments are positional,
        // with modifier as the ColumnScope slot and style as the Modifier, so reordering them
        // changes which slot each fills.
        when (kind) {
            0 -> ButtonUi.Wrapper(header, body, footer, modifier, style)
            else -> AppContext.Wrapper(header, body, footer, modifier, style)
        }
    }
}
