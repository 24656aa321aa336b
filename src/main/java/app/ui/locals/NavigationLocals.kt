package app.ui.locals

/** The navigation controller's local, under the name the meme screen's top bar reads it by. */
object NavigationLocals {
    @JvmField val localAnchorState = LocalNavController
}
