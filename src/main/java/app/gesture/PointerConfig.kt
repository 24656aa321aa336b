package app.gesture

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * What a motion-event detector reports to: onDown with the first pointer down, onMove with every
 * pointer of each later event while one is pressed (none before delayAfterDown ms have passed),
 * onUp with the main pointer when the last one lifts. Events are read in pass on scope; with
 * requireUnconsumed a down another handler consumed starts no gesture.
 */
class PointerConfig(
    val delayAfterDown: Long,
    val pass: PointerEventPass,
    val scope: PointerInputScope,
    /** The lowered call's continuation slot (null: the detector runs in its caller's coroutine). */
    val continuation: Continuation<Unit>?,
    val onDown: (PointerInputChange) -> Unit,
    val onMove: (List<PointerInputChange>) -> Unit,
    val onUp: (PointerInputChange) -> Unit,
    val requireUnconsumed: Boolean,
)
