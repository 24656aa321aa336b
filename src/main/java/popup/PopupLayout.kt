package popup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A popup's window layout as its content reads it: the popup can be placed once its content has
 * been laid out ([contentCoordinates] set), and stays invisible until then.
 */
class PopupLayout {
    var contentCoordinates: LayoutCoordinates? by mutableStateOf(null)

    /** Whether the popup's position can be worked out (its content has a size). */
    val canCalculatePosition: Boolean
        get() = contentCoordinates != null
}
