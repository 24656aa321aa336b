/*
 * Computes a byte budget as a fraction of the app's heap memory class, using the large memory
 * class when the large-heap flag is set.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

class MaxMemorySizeLambda(
    val fraction: Double,
    val context: Context,
) : () -> Long {

    override fun invoke(): Long {
        val ctx = context
        val memClass = try {
            val am = ContextCompat.getSystemService(ctx, ActivityManager::class.java)!!
            // 0x00100000 is the large heap application flag.
            val large = (ctx.applicationInfo.flags and 0x00100000) != 0
            if (large) am.largeMemoryClass else am.memoryClass
        } catch (e: Exception) {
            // Any failure, such as a missing ActivityManager tripping the !! check, falls back to
            // a 256 MB class.
            256
        }
        val maxMemoryBytes = memClass.toLong() * 1024 * 1024

        // Example: a class of 256 with fraction 0.25 gives 256 * 1024 * 1024 * 0.25 = 67108864
        // bytes.
        return (fraction * maxMemoryBytes).toLong()
    }
}
