package drag

import androidx.compose.runtime.MutableFloatState

/** The state of a drag along one axis: [offsetState] holds the offset dragged to. */
class DragState(@JvmField val offsetState: MutableFloatState)

/** Sets the float state's value, in the form the code calls it. */
fun MutableFloatState.set(value: Float) {
    floatValue = value
}
