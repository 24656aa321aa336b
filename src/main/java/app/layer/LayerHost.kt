package app.layer

/** What a layer's tap is handed to: the tapped point's x and y (DispatchLambda kind 1). */
interface LayerHost {
    /** Takes the point at x, y; fromTap is true when a tap gave it. */
    fun handleOffset(x: Float, y: Float, fromTap: Boolean)
}
