package Ed

import kotlinx.coroutines.flow.StateFlow

/** kotlinx.coroutines' StateFlow under the name the screens' states hold a watched value in. */
open class v0_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
