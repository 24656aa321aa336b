package app.unit

/** Compose's Dp helpers for Java, which holds dp values as plain floats. */
object Dp {
    /** Whether the two dp values are equal (Dp's equality). */
    @JvmStatic
    fun equalsDp(value: Float, other: Float): Boolean = androidx.compose.ui.unit.Dp(value) == androidx.compose.ui.unit.Dp(other)
}
