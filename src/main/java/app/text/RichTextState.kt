package app.text

/** The slip editor's typed text (its text field's value), under the name the editor resets it by. */
typealias RichTextState = androidx.compose.ui.text.input.TextFieldValue
