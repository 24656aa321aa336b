/*
 * Draws the print screen from a PrintState and sends every tap, switch, slider move and button
 * back through the PrintActions callbacks. The screen itself changes no state: it only redraws
 * when the caller passes a new state. PrintScreen chooses between the pick-a-picture layout and
 * the preview-and-print layout by whether a picture is loaded, and PreviewCard draws one preview.
 * The thickness buttons come from a fixed list of levels, and the one equal to the state's
 * thickness is drawn filled.
 */
package app.printui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.print.PrintActions
import app.print.PrintState
import ble.advertise.PrintModeItem
import com.velnedex.common.android.R
import kotlin.math.roundToInt

/** The print screen's composables, under the name its callers reach them by. */
object AlertManager {
    /** The thickness levels the print toolbar offers (PrintSettingsKt's ThicknessOption list). */
    private val thicknessLevels = listOf(2 to "Lighter", 3 to "Medium", 4 to "Darker")

    /**
     * The print screen over [state] (plainest form; the tree holds no layout for it): with no
     * picture, picking one from the device or taking a photo; with one, a black-and-white preview
     * per enabled print mode (a tap picks the mode to print), the trim switch, the threshold, the
     * thickness and the copies, the print-mode list (edit mode), share and remove; then Print, or while printing its
     * progress and Cancel; Scan opens the printer scan.
     */
    @Composable
    fun PrintScreen(state: PrintState, actions: PrintActions) {
        // The picked uri goes to onSelectImageUri only when one came back; a cancelled pick gives
        // null and is dropped.
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) actions.onSelectImageUri.invoke(uri)
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Kept in a local so the null check below smart-casts it for the percent text and the
            // bar.
            val progress = state.progress
            if (state.originalBitmap == null) {
                // onClickSelectImage receives a block that opens the picker for any image type,
                // rather than the picker being opened here, so the action decides whether and when
                // it launches.
                Button({ actions.onClickSelectImage.invoke({ pick.launch("image/*") }) }, Modifier.fillMaxWidth()) {
                    Text("Select image")
                }
                OutlinedButton({ actions.onClickTakePhoto.invoke() }, Modifier.fillMaxWidth()) { Text("Take photo") }
            } else {
                // toList draws from a copy of the previews, since the view model clears and
                // refills printModes while previews render.
                for (item in state.printModes.toList()) {
                    // A card is outlined when its mode code equals selectedModeCode; e.g. with
                    // code 10 selected, only the DITHERING preview is outlined.
                    PreviewCard(item as PrintModeItem, item.code == state.selectedModeCode) {
                        actions.onSelectPrintMode.invoke(item)
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Trim", Modifier.weight(1f))
                    Switch(state.trimMode, { actions.onCheckedChangeTrimMode.invoke() })
                }
                Text("Threshold: ${state.threshold}")
                // The slider reports floats over 0 to 255, and rounding turns e.g. 127.6 into
                // threshold 128.
                Slider(state.threshold.toFloat(), { actions.onChangeThreshold.invoke(it.roundToInt()) }, valueRange = 0f..255f)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((level, label) in thicknessLevels) {
                        // The level equal to state.thickness is a filled button and the others are
                        // outlined; e.g. thickness 3 fills Medium. A thickness outside 2 to 4
                        // fills none.
                        if (level == state.thickness) Button({ actions.setThickness.invoke(level) }) { Text(label) }
                        else OutlinedButton({ actions.setThickness.invoke(level) }) { Text(label) }
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Copies: ${state.paperNum}", Modifier.weight(1f))
                    // Minus is disabled at one copy, so the count asked for from here never drops
                    // below 1; plus has no upper bound.
                    OutlinedButton({ actions.setPaperNum.invoke(state.paperNum - 1) }, enabled = state.paperNum > 1) { Text("-") }
                    OutlinedButton({ actions.setPaperNum.invoke(state.paperNum + 1) }) { Text("+") }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ actions.onClickEditMode.invoke() }) { Text("Modes") }
                    OutlinedButton({ actions.onClickShare.invoke() }) { Text("Share") }
                    OutlinedButton({ actions.onClickRemoveImage.invoke() }) { Text("Remove") }
                }
                // A null progress means no print is running, so Print shows; any number swaps in
                // the percent text, the bar and Cancel.
                if (progress == null) {
                    Button({ actions.onClickPrint.invoke() }, Modifier.fillMaxWidth()) { Text("Print") }
                } else {
                    Text("Printing $progress%")
                    // The bar takes a fraction, so 40 percent becomes 0.4.
                    LinearProgressIndicator({ progress / 100f }, Modifier.fillMaxWidth())
                    OutlinedButton({ actions.onClickCancelPrint.invoke() }, Modifier.fillMaxWidth()) { Text("Cancel") }
                }
            }
            // Scan sits outside the picture check, so it shows with or without a picture.
            OutlinedButton({ actions.onClickScan.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.printer_scan)) }
        }
    }

    /** One print mode's preview with its name; the picked one is outlined. */
    @Composable
    private fun PreviewCard(item: PrintModeItem, selected: Boolean, onClick: () -> Unit) {
        Card(
            Modifier.fillMaxWidth().clickable(onClick = onClick),
            border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        ) {
            Column(Modifier.padding(8.dp)) {
                Text(item.name)
                // The preview fills the card's width and uses the mode name as its content
                // description.
                Image(item.bitmap.asImageBitmap(), item.name, Modifier.fillMaxWidth())
            }
        }
    }
}
