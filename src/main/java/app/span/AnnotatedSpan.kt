@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package app.span

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.paragraph.RichParagraph

/** Compose Rich Editor's RichSpan under the name the copied HTML text handler uses. */
typealias AnnotatedSpan = RichSpan

/**
 * RichSpan's constructor in its lowered form (key and children left to their defaults): a set bit
 * in defaults keeps that argument's default (8 parent, 16 text, 32 range, 64 style, 128 rich style).
 */
fun AnnotatedSpan(
    paragraph: RichParagraph,
    parent: RichSpan?,
    text: String?,
    textRange: Long,
    spanStyle: SpanStyle?,
    richSpanStyle: RichSpanStyle?,
    defaults: Int
): RichSpan {
    val span = RichSpan(paragraph = paragraph)
    if (defaults and 8 == 0) span.parent = parent
    if (defaults and 16 == 0) span.text = text!!
    if (defaults and 32 == 0) span.textRange = TextRange((textRange shr 32).toInt(), textRange.toInt())
    if (defaults and 64 == 0) span.spanStyle = spanStyle!!
    if (defaults and 128 == 0) span.richSpanStyle = richSpanStyle!!
    return span
}
