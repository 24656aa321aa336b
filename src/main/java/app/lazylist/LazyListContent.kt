/*
 * Fills a lazy list scope with one entry per device and, when hasFooter is set, adds a single
 * loading placeholder entry after them. Each device entry is mapped through IndexedItemMapper with
 * ItemLabelFunction.KeyInstance and drawn by LazyItemContent.
 */
package app.lazylist

import app.bluetooth.model.BluetoothDeviceModel
import app.compose.ComposeRuntimeUtils
import app.compose.internal.ColorStateHolder
import app.compose.internal.ResourceDialogs
import app.scan.ui.ContentLambda
import app.ui8.ChildLayoutAction
import footer.FooterState
import snapshots.PreviewContents

class LazyListContent constructor(
    private val items: PreviewContents,
    private val hasFooter: Boolean,
    private val headerContent: Function1<BluetoothDeviceModel, Any?>,
    private val itemContent: Function1<BluetoothDeviceModel, Any?>,
    private val emptyContent: Function1<BluetoothDeviceModel, Any?>,
    private val footerContent: Function1<BluetoothDeviceModel, Any?>,
    private val scrollState: FooterState,
) : Function1<ResourceDialogs, Unit> {
    override fun invoke(scope: ResourceDialogs) {
        val size = items.size
        val mapper = IndexedItemMapper(1, items, ItemLabelFunction.KeyInstance)
        val childLayout = ChildLayoutAction(items, 15)
        // The four callbacks become the leading, trailing, start and end actions in that order.
        // hasFooter becomes selected, so with a footer every row's SelectionChangedCheck returns
        // true. items also serves as the state list.
        val content = LazyItemContent(items,
            headerContent,
            itemContent,
            emptyContent,
            footerContent,
            hasFooter,
            items)
        (scope as ColorStateHolder).addItems(size, mapper, childLayout, content)
        if (hasFooter) {
            val placeholder = LoadingPlaceholderKey
            val wrapped = ContentLambda(scrollState, 6)
            ComposeRuntimeUtils.addItem(scope, 7, placeholder, wrapped, 2)
        }
    }
}
