package app.zoom

/** The zoom steps a double tap cycles through: Min -> Mid -> Max -> Min. */
enum class ZoomLevel {
    /** Not zoomed in. */
    Min,

    /** The middle step. */
    Mid,

    /** The closest step. */
    Max,
}
