package dimens

import androidx.compose.ui.unit.dp

/** Fixed sizes of the animated bar's pieces. */
object DpConstants {
    /** The moving marker's diameter; its path is centred on the marker. */
    val markerSize = 10.dp
}
