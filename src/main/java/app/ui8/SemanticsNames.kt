package app.ui8

/** Compose's semantics under the names the code gives them. */
typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties
typealias SemanticsActions = androidx.compose.ui.semantics.SemanticsActions
typealias SemanticsNode = androidx.compose.ui.semantics.SemanticsNode
typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
typealias Role = androidx.compose.ui.semantics.Role
