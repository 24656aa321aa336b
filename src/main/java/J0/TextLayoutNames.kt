@file:Suppress("ClassName")

package J0

import androidx.compose.ui.text.TextLayoutResult

/** Compose's TextLayoutResult (what a Text's onTextLayout receives) under its short name. */
typealias E_2 = TextLayoutResult
