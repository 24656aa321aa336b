/*
 * Checks how ConnectedDeviceCollector updates a connected flag from a printer status. A status of
 * 5 sets the flag, 0 and -3 leave it false, and a null status leaves a true flag unchanged.
 */
package app.navigation

import androidx.compose.runtime.mutableStateOf
import ble.advertise.PrinterStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main screen's connected flag: only a printer status byte in 1..127 sets it, nothing clears it. */
class ConnectedDeviceCollectorTest {
    @Suppress("UNCHECKED_CAST")
    private fun collect(status: Byte?, start: Boolean): Boolean {
        val connected = mutableStateOf(start)
        val body = ConnectedDeviceCollector(connected, mutableStateOf(status?.let { PrinterStatus(it) }), null)
        // The collector is run as a suspending block on runBlocking's scope, so connected is read
        // only after it returns.
        runBlocking { (body as suspend CoroutineScope.() -> Any?).invoke(this) }
        return connected.value
    }

    @Test
    fun setsConnectedOnlyForAPositiveStatus() {
        assertEquals(true, collect(5, false))
        assertEquals(false, collect(0, false))
        assertEquals(false, collect(-3, false))
        assertEquals(true, collect(null, true))
    }
}
