/*
 * Renders one list or grid cell in one of four ways chosen by mode: 0 gives a selectable label
 * card, 1 gives a paged material item inside a clickable box node, 2 gives the printer-scan screen
 * body, and any other value gives a Bluetooth device row. Each call receives a scope, an item or
 * index, the composer and a change bitmask, and each branch casts the constructor values to the
 * types it needs. Click handlers and derived state are cached in the composer's remembered slots
 * and rebuilt only when their inputs change, so unchanged items keep the same instances across
 * recompositions.
 */
package app.design

import app.bluetooth.model.BluetoothDeviceModel
import app.compose.internal.ClickLambda
import app.compose.internal.ItemScope
import app.compose.internal.ListState
import app.coroutine.ComposeHelpers
import app.content.ContentLambda
import app.coroutine.Updaters
import app.derived.DerivedValueLambda
import app.device.PrinterDeviceItem
import app.frame.Applier
import app.frame.ComposerEmptyHolder
import app.frame.ComposerImpl
import app.frame.endGroup
import app.frame.isSkipping
import app.frame.MutableState2
import app.frame.SkippableUpdater
import app.frame.State
import app.graphics.Palette
import app.graphics.Shapes
import app.items.ItemHandler
import app.items.ItemSelectLambda
import app.material.LabelTemplate
import app.layoutbox.BoxPolicies
import app.lazylist.DeviceClickLambda
import app.lazylist.PrinterContent
import app.material.entity.MaterialItemEntity
import app.node.NodeOps
import app.outline.ComposeOutlines
import app.paging.PagerScope
import app.brivinor.ScanPrinterActions
import app.brivinor.ScanPrinterState
import app.selection.IndexLambda
import app.snapshot.StateList
import app.theme.Theme
import app.toggle.StateUpdateLambda
import app.ui.compose.ComposeLambdaFactory
import app.ui.compose3.ButtonUi
import app.ui.modifier.Alignments
import app.ui.modifier.EmptyModifier
import app.ui.unit.Dp

/**
 * The constructor values are untyped, and each branch casts them. For example, itemsSource is a
 * LabelTemplate in mode 0, a PagerScope in mode 1, a ScanPrinterState in mode 2 and a List in the
 * default mode. A value of the wrong type for the mode throws ClassCastException when the branch
 * runs.
 */
class ItemComposable(
    val itemsSource: Any,
    val onItemClick: Any,
    val content: Any,
    val mode: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override operator fun invoke(it: Any?, i: Any?, c: Any?, s: Any?) {
        // This is the sentinel that rememberedValue returns for a slot that has not been written
        // yet. Comparing it by identity decides whether a cached value must be created.
        val empty = ComposerEmptyHolder.empty
        val baseModifier = EmptyModifier.instance
        when (mode) {
            0 -> {
                val item = i as LabelTemplate
                val composer = c as ComposerImpl
                val changed = (s as Number).toInt()
                // Bits 0x70 of changed describe the item. When they are zero the composer is
                // asked, which adds 32 if the item differs from last time and 16 if not. Example:
                // changed 128 with an unchanged item gives dirty 144.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(item)) 32 else 16) else changed
                // Nothing changed and the composer allows skipping
                if ((dirty and 0x2d1) == 144) {
                    // 144 masked by 0x2d1 stays 144, so the example above reaches this check. The
                    // rest of the group is skipped only when the composer also reports that
                    // skipping is allowed.
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceableGroup(1296771160)
                val itemChanged = dirty and 0x70
                val selected = itemsSource as LabelTemplate
                // The derived selection state is rebuilt when the item changed (bits equal 32) or
                // when selected differs from the last composition. Otherwise the stored State is
                // reused.
                val stateKeysChanged = (itemChanged == 32) or composer.changed(selected)
                var rememberedState = composer.rememberedValue()
                if (stateKeysChanged || rememberedState === empty) {
                    rememberedState = ComposeHelpers.derivedStateOf(DerivedValueLambda(2, item, selected))
                    composer.updateRememberedValue(rememberedState)
                }
                val selectedState = rememberedState as State<*>
                composer.endGroup(false)
                val color = Palette.background
                val modifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                composer.startReplaceableGroup(1296779626)
                val onClick = onItemClick as (Any?) -> Any?
                val clickKeysChanged = composer.changed(onClick) or (itemChanged == 32) or composer.changed(selectedState)
                // The click handler is keyed on the callback, the item and the selection state. A
                // new ClickLambda is stored whenever any of them changes; otherwise the card
                // receives the same instance.
                var rememberedClick = composer.rememberedValue()
                if (clickKeysChanged || rememberedClick === empty) {
                    rememberedClick = ClickLambda(onClick, item, selectedState, 9)
                    composer.updateRememberedValue(rememberedClick)
                }
                val cardClick = rememberedClick as () -> Any?
                composer.endGroup(false)
                // The card content is a composable lambda built from content and item under a
                // fixed key. selectedState reaches the card only through the click handler.
                ButtonUi.selectableCard(false, cardClick, modifier, false, 0L, color, 0L, 0.0f, null, 0.0f, null,
                    ComposeLambdaFactory.composableLambda(-929879382, ContentLambda(22, content as (Any?) -> Any?, item), composer),
                    composer, 196998, 48, 2008)
            }
            1 -> {
                val index = (i as Number).toInt()
                val composer = c as ComposerImpl
                val changed = (s as Number).toInt()
                // This is the same skip test as mode 0, except that the 0x70 bits track the index
                // instead of an item.
                if (((if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed)
                        and 0x2d1) == 144) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The cast is to a nullable type, so the pager may yield null for this index. That
                // case is rendered below as a placeholder.
                val entity = (itemsSource as PagerScope).get(index) as MaterialItemEntity?
                val alignment = Alignments.center
                val fillWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                val sizeState = content as MutableState2<Dp?>
                // When content holds a Dp, its float value is passed to size the modifier. When it
                // is null, the other layout call with 1.0f and false is used instead.
                val sizedModifier = if (sizeState.value != null) {
                    val value = sizeState.value
                    androidx.compose.foundation.layout.d_2.e(fillWidth, value!!.value)
                } else {
                    androidx.compose.foundation.layout.a_2.f(fillWidth, 1.0f, false)
                }
                // The item shape is read from the theme inside its own group and then passed,
                // together with the sized modifier, to the background call.
                composer.startReplaceableGroup(1556808204)
                val shape = Theme.shapes(composer).itemShape
                composer.endGroup(false)
                val backgroundModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.draw.a_2.b(sizedModifier, shape), Palette.background, Shapes.rectangle)
                composer.startReplaceableGroup(1795453279)
                val handler = onItemClick as ItemHandler
                // The handler is keyed on the entity and the handler object. An entity that goes
                // from null to loaded therefore produces a new ItemSelectLambda.
                val clickKeysChanged = composer.changed(entity) or composer.changed(handler)
                var rememberedClick = composer.rememberedValue()
                if (clickKeysChanged || rememberedClick === empty) {
                    rememberedClick = ItemSelectLambda(entity, handler, 0)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Any?
                composer.endGroup(false)
                val clickableModifier = androidx.compose.foundation.a_2.k(backgroundModifier, null, onClick, 7)

                // Box node with the item content
                composer.startReplaceableGroup(733328855)
                // From here the branch emits a layout node directly. A measure policy for the
                // centered alignment, the composition locals, the key hash and the modifier are
                // set on the node before its children are composed.
                val measurePolicy = BoxPolicies.measurePolicy(alignment, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap()
                val constructor = NodeOps.constructor
                val materialized = androidx.compose.ui.layout.a_2.k(clickableModifier)
                // The node can only be emitted through an Applier. Otherwise invalidApplier is
                // called and an exception ends composition of this item.
                if (composer.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // While the composer is inserting new content, a node is created from the
                // constructor. Otherwise the existing node at this position is reused and only
                // updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Updaters.set(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only for a new node or when the stored value differs,
                // which avoids an update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeOutlines.applyMaterializer(0, materialized, SkippableUpdater(composer), composer, 2058660585)
                // The two cases use distinct group keys, so the placeholder and the preview never
                // share slots when the entity switches between null and loaded.
                if (entity == null) {
                    composer.startReplaceableGroup(1386359723)
                    ButtonUi.placeholder(null, composer, 0, 1)
                } else {
                    composer.startReplaceableGroup(1386450522)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    ComposeHelpers.itemPreview(entity.image, entity.caption, fillModifier, null, composer, 384, 2040)
                }
                composer.endGroup(false)
                ComposeOutlines.endNode(composer, false, true, false, false)
            }
            // In mode 2, i is the list state rather than an index. This branch has no skip check,
            // so it composes on every call.
            2 -> {
                val listState = i as ListState
                val composer = c as ComposerImpl
                val changed = (s as Number).toInt()
                val screenState = itemsSource as ScanPrinterState
                val printerDevices = screenState.printerDevices
                val actions = content as? ScanPrinterActions ?: onItemClick as ScanPrinterActions
                val onClickDevice = actions.onClickDevice
                val modifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                composer.startReplaceableGroup(-383002702)
                val state = content as State<*>
                // The update lambda is cached against state and rebuilt only when state changes.
                val stateChanged = composer.changed(state)
                var rememberedUpdate = composer.rememberedValue()
                if (stateChanged || rememberedUpdate === empty) {
                    rememberedUpdate = StateUpdateLambda(state, 5)
                    composer.updateRememberedValue(rememberedUpdate)
                }
                val onUpdate = rememberedUpdate as (Any?) -> Any?
                composer.endGroup(false)
                val isScanning = screenState.isScanning
                val hideNoName = screenState.hideNoName
                // Only the 0x70 bits of changed are forwarded to PrinterContent, combined with the
                // fixed flags 0xc00000.
                PrinterContent(printerDevices, listState, onUpdate, onClickDevice, actions.onStartScan, actions.onStopScan,
                    actions.onNavigateBack, modifier, isScanning, hideNoName, composer, (changed and 0x70) or 0xc00000, 0)
            }
            else -> {
                // In the default mode the cell is a Bluetooth device row inside a lazy list item
                // scope.
                val scope = it as ItemScope
                val index = (i as Number).toInt()
                val composer = c as ComposerImpl
                val changed = (s as Number).toInt()
                // Bits 6 track the scope (4 if changed, 2 if unchanged) and bits 0x30 track the
                // index (32 if changed, 16 if unchanged). Each is queried only when the caller
                // left its bits at zero. Example: changed 128 with both unchanged gives 130 and
                // then 146.
                var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 146 masked by 0x93 is 146, so the example reaches the skip. A changed scope or
                // index sets 4 or 32 instead, and the row is composed.
                if ((dirty and 0x93) == 146) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The index must be within the list, and the element must be a
                // BluetoothDeviceModel; otherwise this line throws.
                val device = (itemsSource as List<*>)[index] as BluetoothDeviceModel
                // Only the scope and index bits are kept, for use as remember keys below.
                val itemDirty = (dirty and 0x70) or (dirty and 0xe)
                composer.startReplaceableGroup(-395729644)
                val deviceName = device.getName()
                val deviceAddress = device.getAddress()
                val manufacturerData = device.getManufacturer()
                val isPrinter = device.isPrinter()
                val modifier = androidx.compose.foundation.lazy.a_2.a(scope,
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f))
                composer.startReplaceableGroup(-566940869)
                val onSelect = onItemClick as (Any?) -> Any?
                val clickKeysChanged = composer.changed(onSelect) or composer.changed(device)
                // The device click handler is rebuilt when either the selection callback or the
                // device changes.
                var rememberedClick = composer.rememberedValue()
                if (clickKeysChanged || rememberedClick === empty) {
                    rememberedClick = DeviceClickLambda(onSelect, device, 0)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Any?
                composer.endGroup(false)
                composer.startReplaceableGroup(-566938403)
                // If the index bits are 0, the xor gives 48, which exceeds 32, so the composer is
                // asked. If they are 32 (changed), the xor gives 16, and the second test is true.
                // If they are 16 (unchanged), both tests are false.
                val indexChanged = ((((itemDirty and 0x70) xor 0x30) > 32) && composer.changed(index)) || (itemDirty and 0x30) == 32
                val list = content as StateList
                val indexKeysChanged = composer.changed(list) or indexChanged
                var rememberedIndex = composer.rememberedValue()
                if (indexKeysChanged || rememberedIndex === empty) {
                    // IndexLambda captures both the index and the state list, so it is recreated
                    // when either one differs.
                    rememberedIndex = IndexLambda(index, list, 2)
                    composer.updateRememberedValue(rememberedIndex)
                }
                val onIndexAction = rememberedIndex as () -> Any?
                composer.endGroup(false)
                PrinterDeviceItem(deviceName, deviceAddress, manufacturerData, modifier, isPrinter, onClick, onIndexAction,
                    composer, 0, 0)
                // This closes the outer group opened before the device fields were read; the two
                // inner groups were already closed after their remember blocks.
                composer.endGroup(false)
            }
        }
    }
}
