/*
 * Factory object that creates the disk cache in a directory under the system temp directory, sized
 * from that volume.
 */
package app.diskcache

import android.os.StatFs
import kotlinx.coroutines.Dispatchers
import okio.FileSystem

object DiskCacheInitializer : () -> DiskCache {
    override fun invoke(): DiskCache {
        val fileSystem = FileSystem.SYSTEM
        val dispatcher = Dispatchers.IO

        val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
        // 2% of the volume's total size, kept between 10 MB and 250 MB; 10 MB if the volume can't be read.
        val maxSize = try {
            val directory = directory.toFile()
            directory.mkdir()
            val stats = StatFs(directory.absolutePath)
            val available = stats.blockCountLong * stats.blockSizeLong
            // For example, a 64 GB volume gives about 1.28 GB, capped to 250 MB; a 200 MB volume
            // gives 4 MB, raised to 10 MB.
            val size = 0.02 * available
            size.toLong().coerceIn(10485760L, 262144000L)
        } catch (e: Exception) {
            10485760L
        }
        return RealDiskCache(maxSize, directory, fileSystem, dispatcher)
    }
}
