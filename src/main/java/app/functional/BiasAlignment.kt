package app.functional

/** Compose's Alignment as the image and screen slots type it (they hand it Alignment.Center and pass it on to Image). */
typealias BiasAlignment = androidx.compose.ui.Alignment

/** Compose's Alignment constants under the names the inlined box layouts read them by. */
object Alignments {
    /** Alignment.TopStart, the box's default content alignment. */
    @JvmField
    val start: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}
