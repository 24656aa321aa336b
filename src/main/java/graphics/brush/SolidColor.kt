package graphics.brush

/** Compose's SolidColor brush under the name the code gives it. */
typealias SolidColor = androidx.compose.ui.graphics.SolidColor
