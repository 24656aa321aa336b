/*
 * Saves a BooleanState within a SaverScope as nothing more than its enabled Boolean flag.
 */
package savedstate

import androidx.compose.runtime.saveable.SaverScope

object BooleanStateSaver : (SaverScope, BooleanState) -> Boolean {
    override fun invoke(
        `$this$Saver`: SaverScope,
        state: BooleanState
    ): Boolean {
        return state.enabled
    }
}
