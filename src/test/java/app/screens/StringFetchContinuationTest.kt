/*
 * Writes a 2 KB file into the cache, runs StringFetchContinuation inside runBlocking and checks
 * that its callback got the cache size exactly once, in kilobytes with one decimal.
 */
package app.screens

import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings screen's cache size, fetched off the main thread and handed to its callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringFetchContinuationTest {
    @Test
    fun handsTheCacheSizeTextToTheCallback() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        File(app.cacheDir, "a.bin").writeBytes(ByteArray(2048))
        val seen = mutableListOf<String>()
        runBlocking { StringFetchContinuation { seen.add(it) }(this) }
        // The directory's own length is added because the size walk counts it: with a 4096-byte
        // directory the total is 6144 bytes, or " (6.0 kB)".
        val total = 2048 + app.cacheDir.length()
        assertEquals(listOf(String.format(java.util.Locale.getDefault(), " (%.1f kB)", total / 1024.0)), seen)
    }
}
