@file:Suppress("ClassName")

package app.ui9

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Compose's easing constants (EasingKt) under their short name, as lowered code reads them. */
object H_2 {
    /** Compose's LinearEasing. */
    @JvmField
    val d: Easing = LinearEasing
}
