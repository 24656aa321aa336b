@file:Suppress("ClassName")

package zb

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' builders as the code calls them. */
object b_2 {
    /**
     * launch(context, start, block); bits 1 and 2 of [mask] take the default (no added context,
     * CoroutineStart.DEFAULT) for the context and start in that order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V0(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    /** listOf(element): a one-element list. */
    @JvmStatic
    fun H(element: Any?): List<Any?> = listOf(element)
}
