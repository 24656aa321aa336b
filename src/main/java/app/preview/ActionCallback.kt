/*
 * Runs one action on an ItemState chosen by id: 0 and 4 clear the remaining time, 2 dismisses, 3
 * runs the action click and then zeroes the time, and any other id refreshes it.
 */
package app.preview

import kotlin.time.Duration

class ActionCallback(
    val item : ItemState,
    val id: Int,
) : Function0<Unit> {
    override fun invoke() {
        when(id){
            0-> item.remainingMutable.value = null
            1-> item.updateRemaining()
            2-> item.onDismiss.invoke(item)
            3->{
                item.onActionClick.invoke(item)
                item.remainingMutable.value = Duration.ZERO
            }
            4->{
                item.remainingMutable.value = null
            }
            else -> item.updateRemaining()
        }
    }

}
