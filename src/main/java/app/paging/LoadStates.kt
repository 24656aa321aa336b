package app.paging

import androidx.paging.LoadState

/**
 * The remote mediator's per-direction bookkeeping (Paging keeps its own copy internal): a block
 * state per load type (1 unblocked, 2 completed, 3 needs a refresh first), the last error per load
 * type and the load types with a request waiting. The retry step reads and resets it.
 */
class LoadStates {
    /** Block state per load type, by ordinal; every direction starts unblocked. */
    val blockStates = IntArray(ScanEvent.values().size) { 1 }

    /** Last error per load type, by ordinal; null when that direction has none. */
    val errors = arrayOfNulls<LoadStateError>(ScanEvent.values().size)

    /** Load types with a request waiting, in request order. */
    val pending = ArrayList<ScanEvent>()

    /** The load state shown for [type]: Loading while a request waits, else its error, else NotLoading. */
    fun stateOf(type: ScanEvent): LoadState {
        val block = blockStates[type.ordinal]
        if (pending.contains(type) && block != 3) return LoadState.Loading
        errors[type.ordinal]?.let { return it }
        // Only a finished prepend/append reads as complete; a refresh can always run again.
        return LoadState.NotLoading(block == 2 && type != ScanEvent.REFRESH)
    }

    /** Sets the block state of [type]. */
    fun setState(type: ScanEvent, state: Int) {
        blockStates[type.ordinal] = state
    }

    /** Drops the waiting request of [type], so the load that follows is issued anew. */
    fun requestLoad(type: ScanEvent) {
        pending.removeAll { it == type }
    }
}
