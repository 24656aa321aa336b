package app.bottomsheet

/** Where the sheet rests: out of sight, showing its peek height, or fully open. */
enum class SheetValue {
    Collapsed,
    Peeked,
    Expanded,
}
