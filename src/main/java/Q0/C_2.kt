@file:Suppress("ClassName")

package Q0

/** Compose's TextFieldValue (a text field's text with its selection) under its short name. */
typealias C_2 = androidx.compose.ui.text.input.TextFieldValue
