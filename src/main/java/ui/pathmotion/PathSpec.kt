package ui.pathmotion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/** How the marker moves to a new position: the state of its animated offset. */
interface PathSpec {
    @Composable
    fun animateOffset(initOffset: Offset): State<PathAnimationValue>
}

/** Where the marker is drawn; Offset.Unspecified until a first target is known. */
data class PathAnimationValue(val offset: Offset = Offset.Unspecified)
