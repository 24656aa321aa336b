package app.bottomsheet

/** The settle the sheet is running: none, or the one toward the value it names. */
enum class AnchorState {
    None,
    Collapsing,
    Peeking,
    Expanding,
}
