/*
 * Collects the scan source's events with a kind 0 collector, so the shared Boolean state is true
 * while any added event still lacks its matching removal.
 */
package app.bluetooth.scan

import kotlinx.coroutines.CoroutineScope
import app.frame.MutableState2

class DeviceScanRunner(
    val scanSource: RichTextState,
    val collector: MutableState2<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accumulator = ArrayList<Any?>()
        val entry = DeviceScanCollector(0, accumulator, collector)
        (scanSource as RichTextStateImpl).events.collect(entry)
    }
}
