/*
 * Draws one settings row inside the given row scope by passing on the stored label, entry, texts
 * and three actions unchanged. Mode 0 draws SettingsScreen and every other mode draws
 * SettingsScreenVariant, both as extensions on the owner row.
 */
package app.compose.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.model.Entry
import app.screens.SettingsScreenVariant
import app.settings.SettingsScreen

internal class DelegatingContent(
    private val owner: RowScope,
    private val label: String,
    private val entry: Entry,
    private val supportingText: String,
    private val trailingText: String,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
    private val tertiaryAction: () -> Unit,
    // Change and default flags of the call being restarted.
    private val changed: Int,
    private val defaults: Int,
    private val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both branches get the same seven arguments in the same order, so only the screen that is
        // called differs.
        when (mode) {
            0 -> {
                owner.SettingsScreen(label, entry, supportingText, trailingText, primaryAction, secondaryAction, tertiaryAction)
            }
            else -> {
                owner.SettingsScreenVariant(label, entry, supportingText, trailingText, primaryAction, secondaryAction, tertiaryAction)
            }
        }
    }
}
