package app.compose

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under the names the inlined layouts read them by. */
object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
