@file:Suppress("ClassName")

package O0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** FontWeight under its short name (lowered code also types its weight parameters with it). */
typealias K_2 = FontWeight

/** The weight of the regular styles. */
val FontWeight.Companion.z: FontWeight get() = FontWeight.Normal

/** The weight of the medium titles. */
val FontWeight.Companion.x: FontWeight get() = FontWeight.Medium

/** The weight of the emphasis styles. */
val FontWeight.Companion.w: FontWeight get() = FontWeight.Bold

/** FontFamily under its short name (lowered code also types its family parameters with it). */
typealias x_2 = FontFamily

/** The platform's default family. */
val FontFamily.Companion.a: FontFamily get() = FontFamily.Default
