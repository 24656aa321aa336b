package app.scan.ui

import androidx.paging.PagingData
import androidx.paging.cachedIn as pagingCachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Paging's helpers under the name the template loaders call them by. */
object ScanUiHelpers {
    /** Paging's cachedIn: the loaded pages of [flow] are shared in [scope]. */
    @JvmStatic
    fun <T : Any> cachedIn(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.pagingCachedIn(scope)
}
