package icons

/** An icon as the buttons take it: a vector image (Compose's ImageVector). */
typealias IconRef = androidx.compose.ui.graphics.vector.ImageVector
