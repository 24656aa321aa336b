package actions

import categories.CategoryActions
import model.Category
import runtime.SnapshotState

/**
 * A click of a list or dialog item; [kind] picks the action.
 * Kind 20 steps the preview's parameter index ([receiver], a state holding an Int) on to the next
 * of the [payload] values, back to the first after the last. Kind 29 hands the clicked category
 * ([payload]) to the screen's category action ([receiver]).
 */
class ListItem(private val kind: Int, private val receiver: Any?, private val payload: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            20 -> {
                val state = receiver as SnapshotState
                state.value = ((state.value as Number).toInt() + 1) % (payload as Array<*>).size
            }
            else -> (receiver as CategoryActions).onClickCategory(payload as Category)
        }
    }
}
