package app.insets

/**
 * The system-bar control the activity picks by API level: [ApiInsetsHelper30],
 * [ApiInsetsHelper26] or [LegacyInsetsHelper].
 */
interface InsetsHelper {
    /** Sets how hidden bars come back. */
    fun setup()

    /** Applies the bars' visibility. */
    fun refresh()
}
