@file:Suppress("ClassName")

package Ed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' channelFlow under its short name: the values [block] sends, buffered with
 * [capacity] and [onBufferOverflow], [block] running in [context].
 */
class c_2(
    block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<Any?> by channelFlow(block).buffer(capacity, onBufferOverflow).flowOn(context)
