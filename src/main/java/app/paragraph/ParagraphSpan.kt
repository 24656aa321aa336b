@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package app.paragraph

import androidx.compose.ui.text.ParagraphStyle
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.paragraph.type.ParagraphType

/** Compose Rich Editor's RichParagraph under the name the copied HTML text handler uses. */
typealias ParagraphSpan = RichParagraph

/** RichParagraph's constructor in its lowered form: a set bit in defaults keeps that argument's default (4 style, 8 type). */
fun ParagraphSpan(paragraphStyle: ParagraphStyle?, type: ParagraphType?, defaults: Int): RichParagraph {
    val paragraph = RichParagraph()
    if (defaults and 4 == 0) paragraph.paragraphStyle = paragraphStyle!!
    if (defaults and 8 == 0) paragraph.type = type!!
    return paragraph
}
