/*
 * Routes every value a flow emits to one of several behaviors chosen by the constructor's kind,
 * casting source and target to whatever that behavior needs. Kinds 0, 2 and 3 pass interaction
 * events through handleEvent, which updates a list of pending add events, a ripple brush or a
 * lazily built state layer. Kind 8 turns a classic Bluetooth device into a printer or plain device
 * model with a vendor name looked up by address, records an analytics event and forwards the model
 * downstream. Other kinds animate an offset, log, dispatch, index or start sharing, often through
 * a downstream collector held in source or target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bluetooth.scan

import analytics.MixpanelTracker
import app.ui9.Animatable2
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.os.CancellationSignal
import android.util.Log
import dbexec.DbExecutor
import dbquery.SqlQueries
import device.DeviceNode
import dispatch.DispatchUpdate
import dispatch.DispatcherSource
import drawing.DrawInvalidation
import geometry.Offset
import graphics.Color2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magnifier.MagnifierMoveBlock
import app.bluetooth.model.BluetoothClassicDeviceModel
import app.bluetooth.model.BluetoothClassicPrinterDeviceModel
import app.bluetooth.model.BluetoothDeviceModel
import paging.PipelineConfig
import app.paging.ScanEvent
import app.paging.ScanResultItem
import app.paging.ScanResultSink
import paging.ScanSinkBlock
import app.paging.ScanState
import pagingui.ContextHolder
import prefs.SettingsHolder
import printer.PrinterDetection
import ripple.AnimationSpec
import ripple.BrushFactory
import ripple.FallbackDrawer
import ripple.FlowStepHolder
import ripple.PaintHolder
import ripple.PaintState
import ripple.ShaderBrush
import ripple.StateHolder
import scanner.ScanSourceHolder
import settings.AlertKey
import settings.NamePayload
import app.frame.MutableState2
import units.OffsetChecks
import app.material.db.VendorQueryCallable
import app.material.entity.VendorEntity
import app.material.entity.vendor
import geometry.getY
import graphics.packed
import pagingui.context
import printer.isPrinterName
import ripple.activeBrush
import ripple.alpha
import ripple.alphaProvider
import ripple.bounded
import ripple.colorState
import ripple.drawCallback
import ripple.drawer
import ripple.drawerConfig
import ripple.finish
import ripple.obtain
import ripple.onPress
import ripple.onRelease
import ripple.packedSize
import ripple.radius
import ripple.specState
import ripple.start
import ripple.stateLayer
import scanner.vendorDao

/**
 * Holds no state of its own beyond the three constructor values, and kind is a val, so one
 * instance always takes the same branch of emit and handleEvent.
 */
class DeviceScanCollector(
    val kind: Int,
    val source: Any,
    val target: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                handleEvent(value as ColorStateHolder)
            }
            1 -> {
                val offset = value as Offset
                val state = source as Animatable2
                val before = (state.value as Offset).packedValue
                val after = offset.packedValue
                // Animates only when both offsets are specified and the vertical position changes.
                // For example, a move from y 20 to y 35 launches MagnifierMoveBlock in the target
                // scope, while a purely horizontal move snaps at once.
                if (OffsetChecks.isSpecified(before) && OffsetChecks.isSpecified(after) &&
                    Offset.getY(before) != Offset.getY(after)
                ) {
                    (target as CoroutineScope).launch(block = MagnifierMoveBlock(state, after, null))
                } else {
                    // This also covers unspecified offsets, so the state jumps straight to the new
                    // value without animation.
                    state.snapTo(Offset(after))
                }
            }
            2 -> {
                handleEvent(value as ColorStateHolder)
            }
            3 -> {
                handleEvent(value as ColorStateHolder)
            }
            4 -> {
                (source as PipelineConfig).process(
                    target as ScanEvent,
                    value as ScanState
                )
            }
            5 -> {
                val item = value as ScanResultItem
                // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging
                // is on for the Paging tag.
                if (Log.isLoggable("Paging", 2)) {
                    val message = "Collected $item"
                    Log.v("Paging", message, null)
                }
                val pager = source as ContextHolder
                val context: CoroutineContext = pager.context
                val sink = target as ScanResultSink
                // Suspends until ScanSinkBlock finishes on the pager's own context, so the next
                // item is not collected before the sink has handled this one.
                withContext(context, ScanSinkBlock(item, pager, sink, null))
            }
            6 -> {
                val update = value as DispatchUpdate
                (source as DispatcherSource).dispatch(target as DeviceNode, update)
            }
            7 -> {
                val flowListener = source as FlowCollector<Any?>
                val locationScope = value as SettingsHolder

                // The setting may be absent. In that case NamePayload receives null and the
                // emission still happens.
                val x = locationScope.get(AlertKey.key) as String?
                flowListener.emit(NamePayload(x))
            }
            8 -> {
                val flowListener = source as FlowCollector<Any?>
                val device = value as BluetoothDevice
                val descriptor = (target as ScanSourceHolder).vendorDao
                val address = device.getAddress()
                // Vendor lookup by the OUI prefix of the MAC address
                val normalized = address.take(8).replace(':', '-')
                val sql = SqlQueries.acquire(1, "SELECT * FROM mac_vendor_ids WHERE mac = ? LIMIT 1")
                // With address AA:BB:CC:DD:EE:FF the bound key is AA-BB-CC, since take(8) keeps
                // the first three octets and each colon becomes a dash.
                sql.bindString(1, normalized)
                val cancellation = CancellationSignal()
                val vendorCreator = VendorQueryCallable(descriptor, sql, 0)
                // When no row is found the result is null, which leaves manufacturer null in both
                // models built below.
                val vendorEntity: VendorEntity? = DbExecutor.execute(
                    descriptor.database,
                    true,
                    cancellation,
                    vendorCreator
                ) as VendorEntity?
                val manufacturer = vendorEntity?.vendor?.name

                // getBluetoothClass can return null. Then major and codes are null and only the
                // name test can flag a printer.
                val classic: BluetoothClass? = device.getBluetoothClass()
                val major: Int? = classic?.getMajorDeviceClass()
                val codes = device.getBluetoothClass()?.getDeviceClass()
                // Any single test is enough to mark a printer. A null name is checked as an empty
                // string.
                val isPrinter = codes == 1664 || major == 1536 ||
                    (major == 0 && device.getAddress() == "00:11:22:33:44:55") ||
                    PrinterDetection.isPrinterName(device.getName() ?: "")
                val deviceModel: BluetoothDeviceModel = if (isPrinter) {
                    val devName: String = device.getName() ?: ""
                    val devAddr: String = device.getAddress()
                    // The printer model gets a profile built from the same name and address it
                    // stores, with the third argument false.
                    BluetoothClassicPrinterDeviceModel(
                        devName,
                        devAddr,
                        manufacturer,
                        PrinterDetection.createProfile(devName, devAddr, false)
                    )
                } else {
                    // Non-printers wrap the device object itself together with the looked-up
                    // manufacturer.
                    BluetoothClassicDeviceModel(device, manufacturer)
                }
                val majorCheck: Int? = device.getBluetoothClass()?.getMajorDeviceClass()
                val deviceCodes = device.getBluetoothClass()?.getDeviceClass()
                // Devices whose major class is one of these four values are not tracked. A device
                // with no class has a null major, passes every comparison and is tracked.
                if (majorCheck != 256 && majorCheck != 1024 && majorCheck != 512 && majorCheck != 768) {
                    // The event always reports is_ble false and an empty scanRecord, as this
                    // branch builds classic models only.
                    MixpanelTracker.track(
                        "found_bluetooth_device",
                        mapOf(
                            Pair("name", deviceModel.getName()),
                            Pair("mac", deviceModel.getAddress()),
                            Pair("major_device_class", majorCheck),
                            Pair("device_class", deviceCodes),
                            Pair("is_ble", false),
                            Pair("scanRecord", ""),
                            Pair("manufacturer", deviceModel.getManufacturer())
                        )
                    )
                }
                // The model is emitted whether or not tracking happened.
                flowListener.emit(deviceModel)
            }
            9 -> {
                val flowListener = source as FlowCollector<Any?>
                // The handler runs to completion before the same value is passed on unchanged, so
                // a handler that throws keeps the value from reaching downstream.
                val handler = target as suspend (Any?) -> Any?
                handler(value)
                flowListener.emit(value)
            }
            10 -> {
                val flowListener = source as FlowCollector<Any?>
                val counter = target as Ref.IntRef
                val idx = counter.element
                // The counter is bumped before the check, so the emitted index is the value before
                // the increment: 0 for the first element, 1 for the second.
                counter.element = idx + 1
                // A negative index means the count wrapped past Int.MAX_VALUE. The exception is
                // thrown after the counter has already moved.
                if (idx < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                flowListener.emit(IndexedValue(idx, value))
            }
            else -> {
                // Every kind above 10, and any negative kind, lands here and expects a numeric
                // value.
                emitStart((value as Number).toInt())
            }
        }
    }

    /**
     * emit calls this for kinds 0, 2 and 3, so in those calls the final branch serves kind 3.
     */
    suspend fun handleEvent(event: ColorStateHolder) {
        when (kind) {
            0 -> {
                // Tracks outstanding add events. After Add a, Add b, then a RemoveEvent whose
                // start is a, the list is [b] and the flag stays true; it turns false only once
                // every add has been removed.
                val list = source as MutableList<Any?>
                when (event) {
                    is AddEvent -> list.add(event)
                    is RemoveEvent -> list.remove(event.start)
                }
                (target as MutableState2<Boolean>).value = !list.isEmpty()
            }
            2 -> {
                when (event) {
                    is SizeChangeEvent -> {
                        val ps = source as PaintHolder
                        val state = ps as PaintState
                        // The drawer is created once and cached on the state, so later size
                        // changes reuse it.
                        var drawer: FallbackDrawer? = state.drawer
                        if (drawer == null) {
                            drawer = BrushFactory.create(state.drawerConfig)
                            state.drawer = drawer
                        }
                        val drawerInstance = drawer.obtain(state)
                        val dir = state.packedSize
                        val startT = state.radius
                        val borderVal = (state.colorState.value as Color2).packed
                        val widthVal = (state.specState.value as AnimationSpec).alpha
                        val fontVal = state.drawCallback
                        // Starts the obtained brush with the state's bounded flag, size and
                        // radius, the current color's packed value, the spec's alpha and the draw
                        // callback.
                        drawerInstance.start(event, state.bounded, dir, startT, borderVal, widthVal, fontVal)
                        // Storing the brush as active is what lets a later shape or marker event
                        // finish it.
                        state.activeBrush.value = drawerInstance
                    }

                    is ShapeEvent -> {
                        val ps = source as PaintHolder
                        // Without an active brush there is nothing to finish, so handling ends
                        // quietly.
                        val existing = (ps as PaintState).activeBrush.value as ShaderBrush? ?: return
                        existing.finish()
                    }
                    is MarkerEvent -> {
                        val ps = source as PaintHolder
                        // Same as the shape case: finishes the current brush if one exists.
                        val existing = (ps as PaintState).activeBrush.value as ShaderBrush? ?: return
                        existing.finish()
                    }
                    else -> {
                        val ps = source as PaintHolder
                        val scope = target as CoroutineScope
                        // Every other interaction goes to the state layer together with the target
                        // scope.
                        ps.stateLayer.handleInteraction(event, scope)
                    }
                }
            }
            else -> {
                // Presses and releases go straight to the holder. ShapeEvent and MarkerEvent both
                // release the press they carry.
                val si = source as StateHolder
                when (event) {
                    is SizeChangeEvent -> si.onPress(event)
                    is ShapeEvent -> si.onRelease(event.press)
                    is MarkerEvent -> si.onRelease(event.press)
                    else -> {
                        val scope = target as CoroutineScope
                        var handler = si.stateLayer
                        // The layer is built on first need from the holder's bounded flag and
                        // alpha provider. DrawInvalidation.invalidate is called on the holder
                        // before the layer is stored, and later interactions reuse the stored
                        // layer.
                        if (handler == null) {
                            val extras = si.bounded
                            val fe = si.alphaProvider
                            handler = FlowStepHolder(fe, extras)
                            DrawInvalidation.invalidate(si)
                            si.stateLayer = handler
                        }
                        handler.handleInteraction(event, scope)
                    }
                }
            }
        }
    }

    suspend fun emitStart(triggered: Int) {
        // Sends START at most once per flag. For the values 0, 2, 5 only the 2 emits, and zero or
        // negative values never do.
        if (triggered > 0) {
            val flag = source as Ref.BooleanRef
            if (!flag.element) {
                flag.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
