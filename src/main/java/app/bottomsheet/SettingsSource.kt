package app.bottomsheet

/**
 * One anchor of the sheet: the offset of its top from the expanded position, and the height of the
 * sheet left in sight there (the peek value).
 */
class SettingsSource(
    val offset: Float,
    val peekValue: Float,
)
