/*
 * Shows the scanned printers as a lazy list. A row shows the name and address when its item is a
 * BluetoothDeviceModel, and the item's toString otherwise. Tapping a row passes that same item to
 * the selection callback.
 */
package printerviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bluetooth.model.BluetoothDeviceModel

/** The printers a scan found, one row each (name and address); a click hands the printer to onSelect. */
object PrinterViews {
    /**
     * Takes its arguments in lowered form: composer is the caller's Composer, and changed and
     * defaults are never read. A null state makes the list remember its own scroll state.
     */
    @JvmStatic
    fun printerList(state: LazyListState?, printers: List<*>, onSelect: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Unit
        val body: @Composable () -> Unit = {
            LazyColumn(modifier, state ?: androidx.compose.foundation.lazy.rememberLazyListState()) {
                // For an item that is not a BluetoothDeviceModel, device is null, so
                // supportingContent is null and the row has no second line.
                items(printers) { printer ->
                    val device = printer as? BluetoothDeviceModel
                    ListItem(
                        headlineContent = { Text(device?.name ?: printer.toString()) },
                        supportingContent = device?.let { { Text(it.address) } },
                        modifier = Modifier.clickable { select(printer) },
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
