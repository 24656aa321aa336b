package app.style

import androidx.compose.foundation.shape.CornerSize
import app.shape.CornerSizes

/** Corner sizes under the names the tab indicator reads (see app.shape.CornerSizes). */
object StyleOptions {
    /** A square corner. */
    @JvmField
    val DEFAULT: CornerSize = CornerSizes.zero
}
