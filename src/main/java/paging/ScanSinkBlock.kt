@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package paging

import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The presenter's handling of one collected page event (PagingDataPresenter.collectFrom's block
 * run in its main context): the library's own block, private to it, made by reflection.
 */
@Suppress("UNCHECKED_CAST")
fun ScanSinkBlock(
    event: PageEvent<Any>,
    presenter: PagingDataPresenter<Any>,
    pagingData: PagingData<Any>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit {
    val block = Class.forName("androidx.paging.PagingDataPresenter\$collectFrom\$2\$1\$2").declaredConstructors.single()
    block.isAccessible = true
    return block.newInstance(event, presenter, pagingData, continuation) as suspend CoroutineScope.() -> Unit
}
