package app.preview

import androidx.compose.runtime.MutableIntState

/** Makes tab [index] the selected one of the tab row whose selection this state holds. */
internal fun MutableIntState.selectTab(index: Int) {
    intValue = index
}
