package app.navigation.ui

import app.pager.ItemHolder

/** Moves [controller] to position 0. */
suspend fun PrintCoroutine(controller: ItemHolder) {
    // Always targets position 0, whatever the current position is.
    controller.scrollToPage(0)
}
