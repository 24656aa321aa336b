package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.core.AppContext
import app.print.PrintModeEntry
import app.ui.items.TrailingContent
import java.util.Locale

/**
 * One row of the print-mode list: a check box that is on while the mode is [enabled] (checking it
 * runs [onSelect], clearing it [onUnselect]), the mode's name as the previews show it, then
 * [trailing] (the row's buttons).
 */
@Composable
fun PrintModeRow(
    entry: PrintModeEntry,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onSelect: () -> Unit,
    onUnselect: () -> Unit,
    trailing: TrailingContent,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = enabled, onCheckedChange = { checked -> if (checked) onSelect() else onUnselect() })
        // The name the previews give a mode (AddPrintModeCoroutine): HALFTONE shows as "Halftone".
        Text(text = AppContext.capitalize(entry.name.replace('_', ' ').lowercase(Locale.ROOT)), modifier = Modifier.weight(1f))
        trailing(this)
    }
}
