@file:Suppress("ClassName")

package a1

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/** Compose's dialog window properties under their short name. */
typealias q_2 = DialogProperties

/**
 * DialogProperties as the constructor with defaults builds it: bits 0 to 4 of [defaults] mark
 * dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth and
 * decorFitsSystemWindows as left at their defaults; each flag not marked takes [value].
 */
fun q_2(value: Boolean, defaults: Int): DialogProperties = DialogProperties(
    dismissOnBackPress = if (defaults and 1 != 0) true else value,
    dismissOnClickOutside = if (defaults and 2 != 0) true else value,
    securePolicy = SecureFlagPolicy.Inherit,
    usePlatformDefaultWidth = if (defaults and 8 != 0) true else value,
    decorFitsSystemWindows = if (defaults and 16 != 0) true else value
)
