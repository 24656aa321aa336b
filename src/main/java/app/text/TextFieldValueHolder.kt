package app.text

/** Compose's TextFieldValue under this other name: see [app.textfield.TextFieldValueHolder]. */
typealias TextFieldValueHolder = app.textfield.TextFieldValueHolder

/** The lowered form of TextFieldValue's constructor: see [app.textfield.TextFieldValueHolder]. */
fun TextFieldValueHolder(text: String, selection: Long, defaults: Int): TextFieldValueHolder =
    app.textfield.TextFieldValueHolder(text, selection, defaults)
