package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's ImageVector under the name the design icons give it. */
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector

/** The vector builder (graphics.vector.ImageVectorBuilder) under the name the design icons give it. */
typealias VectorIconBuilder = graphics.vector.ImageVectorBuilder

/** Compose's path commands under the names the design icons give them. */
typealias PathMove = PathNode.MoveTo
typealias PathRelativeLine = PathNode.RelativeLineTo
