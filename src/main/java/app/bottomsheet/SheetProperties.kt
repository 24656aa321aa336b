package app.bottomsheet

/** How the sheet pane sits in the window: with ignoresInsets, its background and content take no navigation bar padding. */
class SheetProperties(
    val ignoresInsets: Boolean = false,
)
