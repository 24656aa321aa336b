package scaling

import androidx.compose.ui.layout.ContentScale

/** Compose's ContentScale under the name the code gives it. */
typealias ScaleModes = ContentScale

/** ContentScale.Fit, under the name the code reads it by. */
val ContentScale.Companion.fit: ContentScale
    get() = ContentScale.Fit

/** ContentScale.Crop (the picture fills its bounds), under the name the code reads it by. */
val ContentScale.Companion.fill: ContentScale
    get() = ContentScale.Crop
