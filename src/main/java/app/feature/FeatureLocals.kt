package app.feature

import androidx.compose.runtime.staticCompositionLocalOf

/** The flag the activity's root content provides to the app's content (off where none is provided). */
val LocalFeatureEnabled = staticCompositionLocalOf { false }
