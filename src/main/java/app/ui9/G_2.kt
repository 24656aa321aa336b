package app.ui9

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Compose's easings under this short name. */
object G_2 {
    /** Compose's LinearEasing: the toast's timer runs its progress evenly over the duration. */
    @JvmField
    val a: Easing = LinearEasing
}
