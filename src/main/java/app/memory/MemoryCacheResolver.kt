package app.memory

import android.graphics.Bitmap
import androidx.lifecycle.l0_2
import coil3.BitmapImage
import coil3.EventListener
import coil3.ImageLoader
import coil3.decode.DecodeUtils
import coil3.key.Keyer
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.allowHardware
import coil3.request.transformations
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import kotlin.math.abs

class MemoryCacheResolver(
    private val imageLoader: ImageLoader,
    private val requestService: H3.a_2,
) {

    /**
     * Resolves the memory cache [MemoryCache.Value] to display for [cacheKey].
     *
     * @return A valid [MemoryCache.Value] if the cached value satisfies the size/scale requirements,
     * otherwise null.
     */
    fun resolve(
        request: ImageRequest,
        cacheKey: MemoryCache.Key,
        size: Size,
        scale: Scale,
    ): MemoryCache.Value? {
        if (!request.memoryCachePolicy.readEnabled) return null

        val cacheValue = imageLoader.memoryCache?.get(cacheKey) ?: return null

        // Ensure a hardware bitmap isn't returned if the request doesn't allow it.
        val image = cacheValue.image
        if (image is BitmapImage) {
            val bitmap = image.bitmap
            // A bitmap with a null config counts as ARGB_8888, which is not hardware, so it is not
            // rejected here.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            if (config.isHardware && !request.allowHardware) return null
        }

        // A missing or non-Boolean extra counts as not sampled.
        val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
        if (size == Size.ORIGINAL) {
            // An original-size request never accepts a value marked as sampled.
            if (isSampled) return null
        } else {
            val transformedSize = cacheKey.extras["coil#transformation_size"]
            if (transformedSize != null) {
                // When the key carries a transformation size, only an exact string match with the
                // requested size is accepted.
                if (transformedSize != size.toString()) return null
            } else {
                val srcWidth = image.width
                val srcHeight = image.height

                val width = size.width
                // A non-pixel dimension becomes Int.MAX_VALUE, so that side is treated as
                // unbounded.
                val dstWidth = if (width is Dimension.Pixels) width.px else Int.MAX_VALUE
                val height = size.height
                val dstHeight = if (height is Dimension.Pixels) height.px else Int.MAX_VALUE
                val srcToDstScale = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
                val allowInexactSize = request.allowInexactSize
                if (allowInexactSize) {
                    // The actual scale the image will be loaded into the target.
                    val combinedScale = srcToDstScale.coerceAtMost(1.0)

                    // A cached value is valid if its effective size is off-by-at-most-one pixel from the requested size.
                    val isWidthValid = abs(dstWidth - srcWidth * combinedScale) <= 1.0
                    val isHeightValid = abs(dstHeight - combinedScale * srcHeight) <= 1.0
                    // One matching side is enough here, while the exact branch below needs both.
                    if (isWidthValid || isHeightValid) return cacheValue
                } else {
                    // A cached value is valid if its size is equal or off-by-at-most-one pixel from the requested size.
                    val isWidthValid = dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE ||
                        abs(dstWidth - srcWidth) <= 1
                    val isHeightValid = dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE ||
                        abs(dstHeight - srcHeight) <= 1
                    if (isWidthValid && isHeightValid) return cacheValue
                }

                // Reject a scaled value unless inexact sizes are allowed, and an upscaled value if it is sampled.
                if (srcToDstScale != 1.0 && !allowInexactSize || srcToDstScale > 1.0 && isSampled) {
                    return null
                }
            }
        }
        // Reached when no size rule rejected the value.
        return cacheValue
    }

    /** Resolve the [MemoryCache.Key] to use for [data]. */
    fun computeKey(
        request: ImageRequest,
        data: Any,
        options: Options,
        eventListener: EventListener,
    ): MemoryCache.Key? {
        val custom = request.memoryCacheKey
        var extras = request.memoryCacheKeyExtras
        // A custom key skips the keyers and never gets the transformation size extra.
        if (custom != null) return MemoryCache.Key(custom, extras)

        // Find the first key from the data.
        var baseKey: String? = null
        // Keyers are tried in registration order, and one returning null lets the next matching
        // keyer try.
        for ((keyer, type) in imageLoader.components.keyers) {
            if (type.isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                baseKey = (keyer as Keyer<Any>).key(data, options)
                if (baseKey != null) break
            }
        }
        // With no keyer producing a key, the request gets no memory cache key.
        if (baseKey == null) return null

        // Size-dependent transformations append the size to the key.
        if (request.transformations.isNotEmpty()) {
            val newExtras = extras.toMutableMap()
            val transformations = request.transformations
            if (transformations.size > 0) {
                // Transformations cannot be keyed here; a non-empty list fails.
                l0_2.v(transformations[0])
                throw NullPointerException()
            }
            newExtras["coil#transformation_size"] = options.size.toString()
            extras = newExtras
        }
        return MemoryCache.Key(baseKey, extras)
    }
}
