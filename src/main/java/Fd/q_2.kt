@file:Suppress("ClassName")

package Fd

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' merge under its short name: the values of all [flows] (each a Flow) as they come, buffered
 * with [capacity] and [onBufferOverflow], collected in [context].
 */
@Suppress("UNCHECKED_CAST")
class q_2(
    flows: Iterable<*>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<Any?> by (flows as Iterable<Flow<Any?>>).merge().buffer(capacity, onBufferOverflow).flowOn(context)
