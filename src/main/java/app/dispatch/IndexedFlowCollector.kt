/*
 * Lets one flow class serve many dispatch branches. Collecting passes the given collector to
 * upstream.d, wrapped according to the stored index. Indexes 0 through 11 each wrap it in a
 * DispatchCollector carrying that same number, so index 3 yields DispatchCollector(collector, 3).
 */
package app.dispatch

import Ed.d
import Ed.g_2
import Ed.h_2
import app.bluetooth.scan.DeviceScanCollector
import kotlin.jvm.internal.y_2

class IndexedFlowCollector(
    val upstream: g_2,
    val index: Int,
) : g_2 {
    override suspend fun collect(collector: h_2) {
        when (index) {
            0 -> upstream.d(DispatchCollector(collector, 0))
            1 -> upstream.d(DispatchCollector(collector, 1))
            2 -> upstream.d(DispatchCollector(collector, 2))
            3 -> upstream.d(DispatchCollector(collector, 3))
            4 -> upstream.d(DispatchCollector(collector, 4))
            5 -> upstream.d(DispatchCollector(collector, 5))
            6 -> upstream.d(DispatchCollector(collector, 6))
            7 -> upstream.d(DispatchCollector(collector, 7))
            8 -> upstream.d(DispatchCollector(collector, 8))
            9 -> upstream.d(DispatchCollector(collector, 9))
            10 -> upstream.d(DispatchCollector(collector, 10))
            11 -> upstream.d(DispatchCollector(collector, 11))
            else -> {
                // Any index outside 0 to 11, negatives included, lands here and wraps the
                // collector in a DeviceScanCollector built with 10 and a new y_2.
                val scanCollector = DeviceScanCollector(10, collector, y_2())
                upstream.d(scanCollector)
            }
        }
    }
}
