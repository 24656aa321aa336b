@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pagingui

import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext

/** Paging's presenter under the name the collector of its page events uses. */
typealias ContextHolder = PagingDataPresenter<Any>

/** The presenter's main context, where page events are applied (private in the library). */
val PagingDataPresenter<Any>.context: CoroutineContext
    get() = PagingDataPresenter::class.java.getDeclaredField("mainContext").let {
        it.isAccessible = true
        it.get(this) as CoroutineContext
    }
