package Ed

import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines' MutableSharedFlow under the name the screens' states hold their events in. */
open class c0_2(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
