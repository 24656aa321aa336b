/*
 * Returns true whenever isEnabled is set; otherwise it returns false only for the row whose index
 * equals DividerCompose.lastIndex(state).
 */
package app.lazylist

import lists.DividerCompose
import snapshots.PreviewContents

class SelectionChangedCheck(
    private val isEnabled: Boolean,
    private val index: Int,
    private val state: PreviewContents,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val z: Boolean
        if (!isEnabled) {
            val i = DividerCompose.lastIndex(state)
            // For example, if lastIndex gives 4, index 4 yields false and index 3 yields true.
            if (index == i) {
                z = false
            } else {
                z = true
            }
        } else {
            z = true
        }
        return z
    }
}
