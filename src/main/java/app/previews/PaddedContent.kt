/*
 * Draws ConnectedPrinterPanel inside a Surface, within a Column that fills the available space.
 * The constructor fixes the printer, printerName, printerMac, onAction, width and height values,
 * and all of them are forwarded unchanged. Only the padding changes from call to call, so one
 * instance can serve as content that receives PaddingValues.
 */
package app.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bluetooth.model.BluetoothDeviceModel

class PaddedContent(
    private val printer: BluetoothDeviceModel,
    private val printerName: String,
    private val printerMac: String,
    private val onAction: (Int) -> Unit,
    private val width: Int,
    private val height: Int
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied after fillMaxSize, so the column fills its parent and the panel is
        // inset by the given values.
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        ) {
            Surface {
                ConnectedPrinterPanel(
                    printer = printer,
                    printerName = printerName,
                    printerMac = printerMac,
                    onAction = onAction,
                    width = width,
                    height = height
                )
            }
        }
    }
}
