package paging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The latest viewport hint for one load direction: [hint] holds it (null when cleared), and
 * [hintFlow] emits each new one, keeping only the latest for a slow collector.
 */
class HintState {
    @JvmField
    var hint: ViewportHint? = null

    @JvmField
    val hintFlow = MutableSharedFlow<ViewportHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
