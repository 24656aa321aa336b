/*
 * Loads images by running each request through a chain of interceptors and delivering the
 * placeholder and the result to the request's target. The constructor builds a component registry
 * from the caller's registry plus built-in mappers, keyers, fetcher factories and a decoder
 * factory. It also builds an interceptor list that ends with an InterceptorHook. One
 * SystemCallbacks instance is shared by the RequestService and that hook. executeMain applies the
 * loader's defaults, may wait for the lifecycle, shows a placeholder, resolves the size, runs the
 * chain on the request's interceptor dispatcher, then passes the result to onSuccess or onError.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import de.s_2
import image.decode.ResourceFetcher
import image.display.TransitionTarget
import image.fetch.HttpUriFetcher
import image.fetch.LocalFetcherFactory
import image.intercept.Interceptor
import image.intercept.InterceptorChain
import image.intercept.InterceptorHook
import image.key.FileUriMapper
import image.key.UrlUriMapper
import image.lifecycle.awaitStarted
import image.map.DataMapper
import image.memory.MemoryCache
import image.request.BaseRequestDelegate
import image.request.DefaultRequestOptions
import image.request.ErrorResult
import image.request.ImageRequest
import image.request.ImageResult
import image.request.NullRequestData
import image.request.NullRequestDataException
import image.request.SuccessResult
import image.service.RequestService
import image.target.Target
import image.transition.NoneTransition
import image.util.ImageOptions
import image.util.SystemCallbacks
import image.util.getDrawableCompat
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * The default implementation of [ImageLoader].
 */
internal class ImageLoaderImpl(
    val context: Context,
    val defaults: DefaultRequestOptions,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    componentRegistry: ComponentRegistry,
    val options: ImageOptions,
) : ImageLoader {

    /**
     * The SupervisorJob keeps one failed child from cancelling the others. The empty handler
     * discards exceptions that reach the scope from its children. Work starts on the main thread
     * without a redispatch when it is already there.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )

    val requestService: RequestService
    val components: ComponentRegistry
    val interceptors: List<Interceptor>

    init {
        val systemCallbacks = SystemCallbacks(this)
        requestService = RequestService(this, systemCallbacks)

        // The builder starts from the given registry. Uri is registered with several mappers and
        // fetcher factories, which differ only by their constructor argument.
        val builder = ComponentRegistry.Builder(componentRegistry)
        builder.add(DataMapper(2), s_2::class.java)
        builder.add(DataMapper(5), String::class.java)
        builder.add(DataMapper(1), Uri::class.java)
        builder.add(DataMapper(4), Uri::class.java)
        builder.add(DataMapper(3), Integer::class.java)
        builder.add(DataMapper(0), ByteArray::class.java)

        builder.keyers.add(UrlUriMapper() to Uri::class.java)
        builder.keyers.add(FileUriMapper(options.addLastModifiedToFileCacheKey) to File::class.java)

        // The call factory and the disk cache are passed still wrapped in Lazy, so this
        // constructor creates neither of them.
        builder.add(
            HttpUriFetcher.Factory(callFactoryLazy, diskCacheLazy, options.respectCacheHeaders),
            Uri::class.java,
        )
        builder.add(LocalFetcherFactory(5), File::class.java)
        builder.add(LocalFetcherFactory(0), Uri::class.java)
        builder.add(LocalFetcherFactory(3), Uri::class.java)
        builder.add(LocalFetcherFactory(6), Uri::class.java)
        builder.add(LocalFetcherFactory(4), Drawable::class.java)
        builder.add(LocalFetcherFactory(1), Bitmap::class.java)
        builder.add(LocalFetcherFactory(2), ByteBuffer::class.java)

        builder.decoderFactories.add(
            ResourceFetcher(options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy)
        )

        // The registry receives only the builder's interceptors. The list that executeMain uses
        // also ends with the InterceptorHook, and because the chain starts at index 0, the hook
        // comes after every registered interceptor.
        val interceptorList = builder.interceptors.toList()
        components = ComponentRegistry(
            interceptorList,
            builder.mappers.toList(),
            builder.keyers.toList(),
            builder.fetcherFactories.toList(),
            builder.decoderFactories.toList(),
        )
        interceptors = interceptorList + InterceptorHook(this, systemCallbacks, requestService)
    }

    private val isShutdown = AtomicBoolean(false)

    /**
     * Runs one request and returns its result instead of throwing for ordinary failures. Any
     * throwable other than CancellationException becomes an ErrorResult from requestService, which
     * is still delivered to the target. When type is 0, the method suspends until the lifecycle
     * has started, before any placeholder is shown.
     */
    internal suspend fun executeMain(initialRequest: ImageRequest, type: Int): ImageResult {
        // Tie the request to its lifecycle.
        val job = coroutineContext.job
        val requestDelegate = BaseRequestDelegate(initialRequest.lifecycle, job)

        // Apply this image loader's defaults to the request.
        val builder = initialRequest.newBuilder()
        builder.defaults = defaults
        builder.resolvedScale = null
        val request = builder.build()
        val eventListener = EventListener.NONE

        try {
            // Null data fails before the lifecycle observer is added, and the catch block turns it
            // into an ErrorResult.
            if (request.data === NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }

            requestDelegate.lifecycle.addObserver(requestDelegate)

            // Enqueued requests (type 0) wait until the lifecycle is started.
            if (type == 0) {
                request.lifecycle.awaitStarted()
            }

            // Prefer a placeholder bitmap from the memory cache over the request's placeholder.
            val memoryCache = memoryCacheLazy.value
            // The bitmap is looked up in the strong cache first and then in the weak cache. This
            // happens only when both a memory cache and a placeholder key exist; otherwise the
            // bitmap is null.
            val placeholderBitmap = if (memoryCache != null) {
                val key = request.placeholderMemoryCacheKey
                val value = if (key != null) {
                    memoryCache.strongMemoryCache.get(key) ?: memoryCache.weakMemoryCache.get(key)
                } else {
                    null
                }
                value?.bitmap
            } else {
                null
            }
            val placeholder = if (placeholderBitmap != null) {
                BitmapDrawable(request.context.resources, placeholderBitmap)
            } else {
                getDrawableCompat(
                    request,
                    request.placeholderDrawable,
                    request.placeholderResId,
                    request.defaults.placeholder,
                )
            }
            // The placeholder is shown before the size is resolved, which may suspend, and before
            // the chain runs.
            request.target?.onStart(placeholder)

            val size = request.sizeResolver.size()

            // The chain starts at index 0 with the built request as both its initial and its
            // current request. The last argument records whether the placeholder came from the
            // memory cache.
            val result = withContext(request.interceptorDispatcher) {
                InterceptorChain(
                    request,
                    interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null,
                ).proceed(request)
            }

            when (result) {
                is SuccessResult -> onSuccess(result, request.target, eventListener)
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown, so the coroutine stays cancelled and no error reaches the
            // target.
            if (throwable is CancellationException) {
                throw throwable
            }
            val result = requestService.errorResult(request, throwable)
            onError(result, request.target, eventListener)
            return result
        } finally {
            // This runs on success, error and cancellation alike, so the delegate never stays
            // registered after the request ends.
            requestDelegate.lifecycle.removeObserver(requestDelegate)
        }
    }

    /**
     * A TransitionTarget runs the transition built by the request's factory. A NoneTransition
     * skips that and sets the drawable directly, and a null target receives nothing.
     */
    private fun onError(result: ErrorResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        // A TransitionTarget runs its transition; otherwise, or with a NoneTransition, the drawable is set directly.
        if (target is TransitionTarget) {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            } else {
                target.onError(result.drawable)
            }
        } else {
            target?.onError(result.drawable)
        }
    }

    /**
     * Mirrors onError for a successful result, delivering its drawable through a transition or
     * directly to the target.
     */
    private fun onSuccess(result: SuccessResult, target: Target?, eventListener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            val transition = request.transitionFactory.create(target, result)
            if (transition !is NoneTransition) {
                transition.transition()
            } else {
                target.onSuccess(result.drawable)
            }
        } else {
            target?.onSuccess(result.drawable)
        }
    }
}
