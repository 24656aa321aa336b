package app.compose.ui

/** Compose's keyboard options of a text field (keyboard type, IME action, capitalization). */
typealias KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions

/** Compose's keyboard actions of a text field (what each IME action runs). */
typealias SpecHolder2 = androidx.compose.foundation.text.KeyboardActions
