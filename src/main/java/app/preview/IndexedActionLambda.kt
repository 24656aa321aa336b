/*
 * A zero-argument click action maps its fixed tabIndex to one write on the shared MutableIntState.
 */
package app.preview

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

/**
 * Click action that selects an index on the shared state.
 */
class IndexedActionLambda(
    @JvmField val selector: MutableIntState,
    @JvmField val tabIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Indices 0 to 2 and 3 to 7 are two runs of selectTab targets, so 5 selects tab 2. Index 8
        // writes intValue 0 directly, and anything above writes 1.
        when (tabIndex) {
            0 -> selector.selectTab(0)
            1 -> selector.selectTab(1)
            2 -> selector.selectTab(2)
            3 -> selector.selectTab(0)
            4 -> selector.selectTab(1)
            5 -> selector.selectTab(2)
            6 -> selector.selectTab(3)
            7 -> selector.selectTab(4)
            8 -> selector.intValue = 0
            else -> selector.intValue = 1
        }
        return Unit
    }
}
