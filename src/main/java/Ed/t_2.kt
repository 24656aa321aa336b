@file:Suppress("ClassName")

package Ed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** kotlinx.coroutines' onStart under its short name: [flow], with [action] run before its first value. */
class t_2(
    action: suspend FlowCollector<Any?>.() -> Unit,
    flow: Flow<Any?>,
) : Flow<Any?> by flow.onStart(action)
