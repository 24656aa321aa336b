@file:Suppress("ClassName")

package C

import androidx.compose.foundation.layout.WindowInsetsSides

/** Compose's WindowInsetsSides under their short names: the top and the bottom side. */
object Q_2 {
    val C_3: WindowInsetsSides = WindowInsetsSides.Top
    val B: WindowInsetsSides = WindowInsetsSides.Bottom
}
