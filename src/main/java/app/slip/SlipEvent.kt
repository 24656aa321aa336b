package app.slip

/** What a slip's print callback is told. */
enum class SlipEvent {
    /** The slip's bitmap was rendered and is in the preview. */
    BITMAP_READY,
}
