package app.node

import androidx.core.view.SoftwareKeyboardControllerCompat

/** What shows and hides the software keyboard: AndroidX's controller, which hands both to its platform implementation. */
typealias SoftwareKeyboardController = SoftwareKeyboardControllerCompat

/** The controller that does the showing and hiding (the compat controller itself: its show()/hide() run its implementation's). */
val SoftwareKeyboardControllerCompat.impl: SoftwareKeyboardController
    get() = this
