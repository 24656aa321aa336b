package Ed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' flow factories as the code calls them. */
object k0_2 {
    /**
     * MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); bits 1, 2 and 4 of [mask]
     * take the default (0, 0, SUSPEND) for each argument in that order.
     */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): flows.TransitionData =
        flows.TransitionData(
            MutableSharedFlow(
                if (mask and 1 != 0) 0 else replay,
                if (mask and 2 != 0) 0 else extraBufferCapacity,
                if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
            )
        )

    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): x0_2 = x0_2(MutableStateFlow(value))
}
