@file:Suppress("ClassName")

package Ed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * kotlinx.coroutines' onCompletion under its short name: [flow], with [action] run when it ends
 * (its cause, or null on a normal end).
 */
class r_2(
    flow: Flow<Any?>,
    action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
) : Flow<Any?> by flow.onCompletion(action)
