package graphics.painter

/** Compose's Painter under the name the design and theme code types its icons by (Painter.java is a copy of it, kept out). */
typealias Painter = androidx.compose.ui.graphics.painter.Painter
