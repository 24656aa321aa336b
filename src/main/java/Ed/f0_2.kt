package Ed

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a StateFlow: collectors see its values, but nothing can set them here. */
open class f0_2(flow: StateFlow<Any?>) : v0_2(flow)
