package measure

import androidx.compose.runtime.State

/** Holds whether its content is shown: hidden content is deactivated and kept for reuse. */
interface ModelHolder {
    val visible: State<Boolean>
}
