/*
 * Serializes a RichTextState into a three-element list: an HTML string plus the selection start
 * and end as strings, which is the shape HtmlLambda id 3 reads back. A run of consecutive bullet
 * or numbered paragraphs shares one ul or ol wrapper, with each paragraph written as li, while
 * other paragraphs become p. Alignment, direction, line height and first-line indent are written
 * as an inline style attribute.
 */
package app.richtext

import V0.TextAlign
import V0.TextDirection
import app.css.CssEncoder
import app.html.HtmlRenderer
import app.model.RichParagraph
import app.paragraph.BulletParagraph
import app.paragraph.NumberedParagraph
import app.state2.SaverScope
import kotlin.jvm.internal.Lambda

class RichTextSaver(arity: Int) : Lambda<Any?>(arity), Function2<SaverScope, RichTextState, Any?> {
    override fun invoke(save: SaverScope, value: RichTextState): Any? {
        val sb = StringBuilder()
        val paragraphs = value.paragraphs
        var prevTag: String? = null
        for (index in 0 until paragraphs.size) {
            val paragraph = paragraphs[index]
            val tag = when (paragraph.type) {
                is BulletParagraph -> "ul"
                is NumberedParagraph -> "ol"
                else -> "p"
            }
            // A list is closed as soon as the paragraph type changes; for example, the sequence
            // ul, ul, p writes </ul> before the <p>.
            if ((prevTag == "ol" || prevTag == "ul") && prevTag != tag) sb.append("</$prevTag>")
            // Only a paragraph that opens a new list skips this branch, so an empty first list
            // item still gets its own li element.
            if (tag != "ol" && tag != "ul" || prevTag == tag) {
                // An empty paragraph that does not open a new list is written as a line break only
                if (RichParagraph.isEmpty(paragraph)) {
                    sb.append("<br>")
                    // Without this, a trailing empty list item would leave its list unclosed.
                    if ((tag == "ol" || tag == "ul") && index == paragraphs.lastIndex) sb.append("</$tag>")
                    prevTag = tag
                    continue
                }
            } else {
                sb.append("<$tag>")
            }
            val childTag = if (tag == "ol" || tag == "ul") "li" else "p"
            val style = paragraph.paragraphStyle
            val props = LinkedHashMap<String, String>()
            val align = when (style.textAlign) {
                TextAlign.Left -> "left"
                TextAlign.Center -> "center"
                TextAlign.Right -> "right"
                TextAlign.Justify -> "justify"
                // Start and End are resolved against the direction: Start under Rtl becomes right
                // and otherwise left, and End is the reverse.
                TextAlign.Start -> if (style.textDirection == TextDirection.Rtl) "right" else "left"
                TextAlign.End -> if (style.textDirection == TextDirection.Rtl) "left" else "right"
                else -> null
            }
            if (align != null) props["text-align"] = align
            val dir = when (style.textDirection) {
                TextDirection.Ltr -> "ltr"
                TextDirection.Rtl -> "rtl"
                else -> null
            }
            if (dir != null) props["direction"] = dir
            CssEncoder.textUnitToCss(style.lineHeight)?.let { props["line-height"] = it }
            CssEncoder.textUnitToCss(style.textIndent?.firstLine)?.let { props["text-indent"] = it }
            val css = CssEncoder.mapToCss(props)
            sb.append("<".plus(childTag))
            // A style attribute is written only when at least one property produced CSS text.
            if (!css.isBlank()) sb.append(" style=\"$css\"")
            sb.append(">")
            for (span in paragraph.children) {
                sb.append(HtmlRenderer.toHtml(span, Rb.v_2.a))
            }
            sb.append("</$childTag>")
            // The last paragraph has no successor that would close its list, so the list is closed
            // here.
            if ((tag == "ol" || tag == "ul") && index == paragraphs.lastIndex) sb.append("</$tag>")
            prevTag = tag
        }
        return listOf(
            sb.toString(),
            value.textFieldValue.selection.start.toString(),
            value.textFieldValue.selection.end.toString(),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = RichTextSaver(2)
    }
}
