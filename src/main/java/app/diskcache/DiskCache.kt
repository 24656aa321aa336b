package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

/** Coil's disk cache under the name the app uses. */
typealias DiskCache = coil3.disk.DiskCache

/**
 * Coil's disk cache of [maxSize] bytes in [directory]; its cleanup runs on [cleanupDispatcher].
 * Coil's own RealDiskCache is internal, so its builder makes it.
 */
fun RealDiskCache(
    maxSize: Long,
    directory: Path,
    fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
): DiskCache = coil3.disk.DiskCache.Builder()
    .directory(directory)
    .fileSystem(fileSystem)
    .maxSizeBytes(maxSize)
    .cleanupDispatcher(cleanupDispatcher)
    .build()
