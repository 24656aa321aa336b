package compose.input

import datatypes.TransitionData2
import graphics.MatrixUtils
import models.ModelHolder

/**
 * No-op when focusedRect is null or detached.
 */
@Suppress("LocalVariableName")
internal fun LegacyPlatformTextInputNode.localToScreen(matrix: MatrixUtils): Unit = with(
    focusedRect?.takeIf { it.isAttached() } ?: return
) {
    transformToScreen(matrix.values)
}

// True when some entry accepts obj and every other entry finds only zero or missing values on it
internal fun ModelHolder.matchesEntries(obj: Any?): Boolean {
    var matched = false
    for (entry in entries) {
        if (entry.key.property.get(obj) == true) {
            matched = true
            continue
        }
        // Only reached when this entry rejects obj, which must then be a TransitionData2.
        val data = obj as TransitionData2
        // Missing values count as zero.
        if ((data.firstValue() ?: 0) != 0 || (data.secondValue() ?: 0) != 0 || (data.thirdValue() ?: 0) != 0) {
            return false
        }
    }
    return matched
}
