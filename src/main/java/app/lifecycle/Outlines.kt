package app.lifecycle

import androidx.compose.ui.semantics.CustomAccessibilityAction

/** Checks shared by several call sites. */
object Outlines {

    /** Checks that action is a custom accessibility action; throws ClassCastException otherwise. */
    fun checkCustomAction(action: Any?) {
        action as CustomAccessibilityAction?
    }
}
