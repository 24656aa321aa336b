package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

/** Compose's density, font resolver and layout direction composition locals. */
object Locals {
    @JvmField val DENSITY = LocalDensity
    @JvmField val FONT_RESOLVER = LocalFontFamilyResolver
    @JvmField val LAYOUT_DIRECTION = LocalLayoutDirection
}
