package textinput

/** Compose's IME action (the keyboard's action key: Done, Search, Send, ...). */
typealias InputAction = androidx.compose.ui.text.input.ImeAction
