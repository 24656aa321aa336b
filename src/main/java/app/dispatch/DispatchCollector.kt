/*
 * Routes every value of a flow to a wrapped collector through one of eleven fixed branches, chosen
 * by the index given at construction, with a fallback for any other index. Each branch casts the
 * value to the type it expects, then unwraps it, filters it or converts it before passing it on.
 * Some branches drop values by simply not calling the delegate. The Bluetooth branch also
 * classifies each scanned device and records a tracking event before forwarding the built record.
 * No state is shared between calls, so instances can be reused for any number of emissions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import D0.k0_2
import R.I0_2
import R1.K_2
import R1.L_2
import R1.c_2
import R1.j_2
import R1.k_2
import ble.advertise.AdvertisementData
import alert.AlertClickHandler
import analytics.MixpanelTracker
import ble.BleDevice
import codec.ByteEncoder
import devices.GenericBleDevice
import devices.KnownDevice
import kotlinx.coroutines.flow.FlowCollector
import app.paging.P_2
import app.paging.Q_2
import app.paging.V0_2
import app.paging.a
import app.paging.b
import app.paging.c
import app.paging.f
import sheet.SheetValue
import R1.a
import m0.a
import m0.c
import m0.e
import o3.c
import X0.a
import X0.d
import X0.e
import X0.h
import X0.i
import X0.l
import ble.advertise.fields
import ble.advertise.manufacturer
import ble.advertise.parse
import alert.createComputer
import alert.matchesName
import devices.mac

/**
 * Forwards each value to [delegate], transformed or filtered according to [index].
 */
class DispatchCollector(
    val delegate: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * The index never changes after construction, so an instance applies the same branch to every
     * value. A value whose type does not match that branch's cast throws ClassCastException before
     * the delegate sees anything.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val k = value as K_2
                // The when has no else, so these four cases cover every K_2. Two cases rethrow
                // their stored throwable to the caller of emit, one yields its payload, and one
                // fails through error with IllegalStateException.
                val v = when (k) {
                    is k_2 -> throw k.a
                    is j_2 -> throw k.a
                    is c_2 -> k.a
                    is L_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // Reached only in the case that yields a payload, because every other case throws
                // first.
                delegate.emit(v)
            }
            1 -> {
                val out = value as Q_2
                val flow = Ed.t_2(
                    P_2(out, null),
                    out.b.f,
                )
                val mapped = V0_2(Ed.r_2(flow, I0_2(2, out, null)), out.a.b, out.a.c, k0_2(out, 10))
                delegate.emit(mapped)
            }
            2 -> {
                // Only the second element of the pair is forwarded; the first is ignored, and
                // pairs whose second element is null are dropped.
                val channelId = (value as Pair<*, *>).second
                if (channelId != null) delegate.emit(channelId)
            }
            3 -> {
                val alignment = (value as m0.f_2).a
                val converted = when {
                    alignment == m0.f_2.c -> o3.h_2.c
                    // Apart from the special value m0.f_2.c, both components must be at least 0.5
                    // or nothing is emitted. For example, components 0.3 and 0.8 are dropped,
                    // while 1.5 and 2.0 each go through N3 and are wrapped in o3.a_2.
                    !(m0.f_2.e(alignment) >= 0.5f && m0.f_2.c(alignment) >= 0.5f) -> null
                    else -> {
                        val cx = m0.f_2.e(alignment)
                        // An infinite component becomes o3.b_2.i instead of being passed to N3.
                        val cxPx = if (cx.isInfinite() || cx.isNaN()) o3.b_2.i
                                   else o3.a_2(c4.a_2.N3(m0.f_2.e(alignment)))
                        val cy = m0.f_2.c(alignment)
                        val cyPx = if (cy.isInfinite() || cy.isNaN()) o3.b_2.i
                                   else o3.a_2(c4.a_2.N3(m0.f_2.c(alignment)))
                        o3.h_2(cxPx, cyPx)
                    }
                }
                if (converted != null) delegate.emit(converted)
            }
            4 -> {
                val sizeValue = (value as X0.a_2).a
                val converted = when {
                    // When l holds, nothing is emitted. Otherwise width and height are decided
                    // separately: each uses its measured value only when e (width) or d (height)
                    // holds, and o3.b_2.i otherwise.
                    X0.a_2.l(sizeValue) -> null
                    else -> {
                        val widthPx = if (X0.a_2.e(sizeValue)) o3.a_2(X0.a_2.i(sizeValue)) else o3.b_2.i
                        val heightPx = if (X0.a_2.d(sizeValue)) o3.a_2(X0.a_2.h(sizeValue)) else o3.b_2.i
                        o3.h_2(widthPx, heightPx)
                    }
                }
                if (converted != null) delegate.emit(converted)
            }
            5 -> {
                val alignment = (value as m0.f_2).a
                val converted = when {
                    // Follows the same rules as the branch for index 3 but builds I3 values, with
                    // I3.b_2.a for infinite components.
                    alignment == m0.f_2.c -> I3.i_2.c
                    !(m0.f_2.e(alignment) >= 0.5f && m0.f_2.c(alignment) >= 0.5f) -> null
                    else -> {
                        val cx = m0.f_2.e(alignment)
                        val cxDp = if (cx.isInfinite() || cx.isNaN()) I3.b_2.a
                                   else I3.a_2(c4.a_2.N3(m0.f_2.e(alignment)))
                        val cy = m0.f_2.c(alignment)
                        val cyDp = if (cy.isInfinite() || cy.isNaN()) I3.b_2.a
                                   else I3.a_2(c4.a_2.N3(m0.f_2.c(alignment)))
                        I3.i_2(cxDp, cyDp)
                    }
                }
                if (converted != null) delegate.emit(converted)
            }
            6 -> {
                val sizeValue = (value as X0.a_2).a
                val converted = when {
                    // Mirrors the branch for index 4, producing I3 values and using I3.b_2.a for
                    // missing dimensions.
                    X0.a_2.l(sizeValue) -> null
                    else -> {
                        val widthDp = if (X0.a_2.e(sizeValue)) I3.a_2(X0.a_2.i(sizeValue)) else I3.b_2.a
                        val heightDp = if (X0.a_2.d(sizeValue)) I3.a_2(X0.a_2.h(sizeValue)) else I3.b_2.a
                        I3.i_2(widthDp, heightDp)
                    }
                }
                if (converted != null) delegate.emit(converted)
            }
            7 -> {
                // Only the Collapsed state passes; every other sheet state is dropped.
                if (value as SheetValue == SheetValue.Collapsed) delegate.emit(value)
            }
            8 -> {
                // Any non-null value passes unchanged.
                if (value != null) delegate.emit(value)
            }
            9 -> {
                val bleDevice = value as BleDevice

                // A device is ours if it advertises one of the known service ids or its name matches.
                val isMyDevice = AdvertisementData
                    .parse(bleDevice.scanRecord)
                    .fields
                    .let { data ->
                        data[3.toByte()]?.value == "30af" ||
                                data[3.toByte()]?.value == "f018" ||
                                data[2.toByte()]?.value == "f018" ||
                                AlertClickHandler.matchesName(bleDevice.getName() ?: "")
                    }

                // The checks short-circuit, so matchesName runs only when none of the three field
                // comparisons matched; a missing name is tested as "".
                if (isMyDevice) {
                    val name = bleDevice.getName()
                    // Unlike the generic branch, name and mac stay nullable here and are not given
                    // defaults.
                    val mac = bleDevice.getMac()
                    delegate.emit(
                        KnownDevice(
                            name = name,
                            mac = mac,
                            scanRecord = bleDevice.scanRecord?.let { ByteEncoder.encode(it) },
                            manufacturer = AdvertisementData.parse(bleDevice.scanRecord).manufacturer(),
                            computer = AlertClickHandler.createComputer(bleDevice.getName(), bleDevice.getMac(), true),
                        ).also {
                            // The also block runs before delegate.emit, so the event is tracked
                            // even if the delegate later throws. This event carries no is_ble
                            // entry.
                            MixpanelTracker.track("found_bluetooth_device", Rb.D_2.s4(
                                Pair("name", it.name),
                                Pair("mac", it.mac),
                                Pair("scanRecord", it.scanRecord),
                                Pair("manufacturer", it.manufacturer),
                            ))
                        }
                    )
                } else {
                    // A missing name or mac is replaced with a default so the generic record
                    // always has both.
                    val name = bleDevice.getName() ?: "N/A"
                    val mac = bleDevice.getMac() ?: ""
                    val scanRecord = bleDevice.scanRecord?.let { ByteEncoder.encode(it) }
                    val manufacturer = AdvertisementData.parse(bleDevice.scanRecord).manufacturer()
                    delegate.emit(
                        GenericBleDevice(
                            name = name,
                            mac = mac,
                            scanRecord = scanRecord,
                            manufacturer = manufacturer,
                        ).also {
                            MixpanelTracker.track("found_bluetooth_device", Rb.D_2.s4(
                                Pair("name", name),
                                Pair("mac", mac),
                                Pair("is_ble", true),
                                Pair("scanRecord", scanRecord),
                                Pair("manufacturer", manufacturer),
                            ))
                        }
                    )
                }
            }
            10 -> {
                val servers = value as List<*>
                // The whole list goes to v1; its element type is not checked.
                delegate.emit(io.ktor.utils.io.I_2.v1(servers))
            }
            else -> {
                // Any index outside 0–10, negatives included, lands here and behaves like branch
                // 8.
                if (value != null) delegate.emit(value)
            }
        }
    }
}
