package paging

import androidx.paging.LoadState
import androidx.paging.LoadType

/** Takes the load states of one load type as they change (nothing in the tree implements it yet). */
interface PipelineConfig {
    /** The load of [loadType] is now in [state]. */
    fun process(loadType: LoadType, state: LoadState)
}
