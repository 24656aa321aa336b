package lazy

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * A lazy layout's saveable state holder, handing on to the holder [wrappedHolder] remembered in
 * the composition (set before the content first runs).
 */
class FlowHolder {
    @JvmField
    val wrappedHolder = mutableStateOf<SaveableStateHolder?>(null)
}
