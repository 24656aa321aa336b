package app.animation

/** The four corner radii of a shape, in pixels. */
data class CornerRadii(
    @JvmField val topLeft: Float,
    @JvmField val topRight: Float,
    @JvmField val bottomRight: Float,
    @JvmField val bottomLeft: Float,
)
