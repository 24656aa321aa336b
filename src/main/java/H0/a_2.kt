@file:Suppress("ClassName")

package H0

/** Compose's AccessibilityAction (a label and an action) under its short name. */
typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
