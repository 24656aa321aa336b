/*
 * Checks PdfPageCache on Robolectric's application: the limit of its memory cache and how it
 * weighs bitmaps in KB, and BitmapFileWriter, run as a coroutine block, saving a page as a JPEG
 * named by its page index in a cache subdirectory.
 */
package pdf.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The page cache: memory counted in KB within an eighth of the heap, pages on disk named by index. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PdfPageCacheTest {
    private val cache = PdfPageCache(RuntimeEnvironment.getApplication())

    @Test
    fun memoryIsCountedInKbWithinAnEighthOfTheHeap() {
        // The limit is maxMemory in KB divided by 8, with integer division at both steps.
        assertEquals((Runtime.getRuntime().maxMemory() / 1024).toInt() / 8, cache.memoryCache.maxSize())
        cache.memoryCache.put(0, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888))
        // A 64 x 64 ARGB_8888 bitmap holds 64 * 64 * 4 = 16384 bytes, counted as 16 KB.
        assertEquals(16, cache.memoryCache.size())
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aPageIsWrittenToDiskUnderItsIndex() {
        val page = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
        // The cast lets runBlocking run BitmapFileWriter as its block, so the file is written
        // before the asserts read it.
        val writer = BitmapFileWriter(cache, 2, page, null) as suspend CoroutineScope.() -> Any?
        runBlocking(block = writer)
        val file = File(File(RuntimeEnvironment.getApplication().cacheDir, "___pdf___cache___"), "2")
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        assertEquals(40, options.outWidth)
        assertEquals(60, options.outHeight)
        assertEquals(listOf(0xFF, 0xD8), file.readBytes().take(2).map { it.toInt() and 0xFF })  // JPEG
    }
}
