package app.richtext

/**
 * Compose's text field state (the text, its selection and edits) under the name the text fields
 * built over it give it.
 */
typealias ThemeParams = androidx.compose.foundation.text.input.TextFieldState
