package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingSource
import androidx.paging.RemoteMediator

/** Paging's Pager as the code builds it: (config, initialKey, remoteMediator, sourceFactory). */
@OptIn(ExperimentalPagingApi::class)
fun <K : Any, V : Any> S0_2(
    config: PagingConfig,
    initialKey: K?,
    remoteMediator: Any?,
    pagingSourceFactory: () -> PagingSource<K, V>,
): Pager<K, V> {
    @Suppress("UNCHECKED_CAST")
    return Pager(config, initialKey, remoteMediator as RemoteMediator<K, V>?, pagingSourceFactory)
}

/** Paging's PagingConfig as the code builds it: page size, prefetch distance and initial load size. */
fun T0_2(pageSize: Int, prefetchDistance: Int, initialLoadSize: Int): PagingConfig =
    PagingConfig(pageSize = pageSize, prefetchDistance = prefetchDistance, initialLoadSize = initialLoadSize)

/** Paging's PagingConfig under the name the code gives it (built with named arguments). */
typealias PagingConfig = androidx.paging.PagingConfig

/**
 * Paging's Pager as the meme loader builds it: (config, initialKey, remoteMediator, sourceFactory),
 * where the factory is a plain zero-argument lambda that makes a PagingSource. app/paging/FlowHolder.java
 * is a copy of the library's Pager over its internal PageFetcher and stays out of the build.
 */
@OptIn(ExperimentalPagingApi::class)
fun FlowHolder(
    config: PagingConfig,
    initialKey: Int?,
    remoteMediator: Any?,
    pagingSourceFactory: () -> Any?,
): Pager<Int, Any> {
    @Suppress("UNCHECKED_CAST")
    return Pager(config, initialKey, remoteMediator as RemoteMediator<Int, Any>?) { pagingSourceFactory() as PagingSource<Int, Any> }
}

/** Paging's LoadType (REFRESH, PREPEND, APPEND) under the name the load-state steps use. */
typealias ScanEvent = androidx.paging.LoadType

/** Paging's LoadState under the name the load-state steps use. */
typealias ScanState = androidx.paging.LoadState

/** Paging's LoadStates (refresh, prepend, append) under the name the retry step builds. */
typealias LoadStatesSet = androidx.paging.LoadStates

/** Paging's LoadState.Error under the name the retry step checks for. */
typealias LoadStateError = androidx.paging.LoadState.Error
