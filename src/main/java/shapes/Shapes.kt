package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Compose's shapes under the names the code reads. */
object Shapes {
    @JvmField val circle: Shape = CircleShape
}
