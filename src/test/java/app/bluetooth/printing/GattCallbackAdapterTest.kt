package app.bluetooth.printing

import codec.HexStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GattCallbackAdapterTest {

    /** A driver error reaches the failure callback as a Throwable; progress reaches the other as an Integer. */
    @Test
    fun errorsAndProgressReachTheCallbacks() {
        val failures = mutableListOf<Any?>()
        val progress = mutableListOf<Any?>()
        val adapter = GattCallbackAdapter({ failures.add(it) }, { progress.add(it) })

        adapter.onError("timeout")
        adapter.onProgress(40)
        adapter.onResponse(null)

        assertTrue(failures.single() is Throwable)
        assertEquals(listOf<Any?>(40), progress)
        assertEquals("00ff1a", HexStrings.encode(byteArrayOf(0, -1, 0x1a)))
    }
}
