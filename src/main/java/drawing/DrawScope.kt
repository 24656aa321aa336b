package drawing

/** A draw modifier's scope, which can draw the node's own content (drawContent). */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
