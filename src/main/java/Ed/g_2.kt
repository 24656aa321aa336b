@file:Suppress("ClassName")

package Ed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' Flow under its short name (the flows the code wraps hold any values). */
typealias g_2 = Flow<Any?>

/** kotlinx.coroutines' FlowCollector under its short name. */
typealias h_2 = FlowCollector<Any?>

/** Flow.collect under the short name the lowered wrappers call it by. */
suspend fun Flow<Any?>.d(collector: FlowCollector<Any?>) = collect(collector)
