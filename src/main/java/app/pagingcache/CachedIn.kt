package app.pagingcache

import androidx.paging.PagingData
import androidx.paging.cachedIn as pagingCachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Paging's cachedIn under the package the code names: the loaded pages are shared in [scope]. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = pagingCachedIn(scope)
