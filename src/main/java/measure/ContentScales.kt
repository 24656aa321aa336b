package measure

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale values under the names the code reads. */
object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
