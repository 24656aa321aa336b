package app.textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue: a text field's text with its selection (and IME composition). */
typealias TextFieldValueHolder = TextFieldValue

/**
 * TextFieldValue(text, selection) in the form the lowered code builds it: [selection] is a packed
 * TextRange (start in the high 32 bits, end in the low), and each bit of [defaults] leaves a
 * parameter at its default (1: text "", 2: selection at 0, 4: no composition).
 */
fun TextFieldValueHolder(text: String, selection: Long, defaults: Int): TextFieldValueHolder =
    TextFieldValue(
        if (defaults and 1 != 0) "" else text,
        if (defaults and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt())
    )
