/*
 * Draws one row of the device list. It reads the device at the given index and wraps each of the
 * four callbacks in an ItemActionRunner bound to that device. It then passes name, address, a
 * modifier, the runners and a SelectionChangedCheck to PrinterDeviceItem.
 */
package app.lazylist

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import app.bluetooth.model.BluetoothDeviceModel
import app.compose.internal.LazyItemScope
import app.frame.Composer
import app.functional.Fill
import snapshots.PreviewContents

class LazyItemContent constructor(
    private val items: PreviewContents,
    private val leadingAction: Function1<BluetoothDeviceModel, Any?>,
    private val trailingAction: Function1<BluetoothDeviceModel, Any?>,
    private val startAction: Function1<BluetoothDeviceModel, Any?>,
    private val endAction: Function1<BluetoothDeviceModel, Any?>,
    private val selected: Boolean,
    private val state: PreviewContents,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The cast throws ClassCastException if the entry at this index is not a
        // BluetoothDeviceModel.
        val item = items[index] as BluetoothDeviceModel
        val name = item.getName()
        val address = item.getAddress()
        val modifier = a_2.a(scope,
            d_2.d(Fill.empty, 1.0F))
        // Runner kinds 1 to 4 mean only the trailing runner (kind 2) returns the action's Boolean
        // result; the others return Unit.
        val leading = ItemActionRunner(leadingAction, item, 1)
        val trailing = ItemActionRunner(trailingAction, item, 2)
        val start = ItemActionRunner(startAction, item, 3)
        val end = ItemActionRunner(endAction, item, 4)
        // Combines the selected flag with the state list so that the check can compare this row's
        // index against the list's last index.
        val selection = SelectionChangedCheck(selected, index, state)
        PrinterDeviceItem(name,
            address,
            modifier,
            leading,
            trailing,
            start,
            end,
            selection,
            composer,
            0,
            0)
    }
}
