@file:Suppress("ClassName")

package l0

import androidx.compose.ui.focus.FocusProperties

/** Compose's FocusProperties (the focusProperties block's receiver) under its short name. */
typealias i_2 = FocusProperties

/** Sets canFocus, in the form the code calls it. */
fun FocusProperties.b(canFocus: Boolean) {
    this.canFocus = canFocus
}
