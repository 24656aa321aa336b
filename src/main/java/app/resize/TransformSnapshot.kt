package app.resize

import androidx.compose.ui.geometry.Offset

/** The transform of a zoomable image at one moment, as its callbacks receive it. */
data class TransformSnapshot(
    val scale: Float,
    val offset: Offset,
    val rotation: Float,
)
