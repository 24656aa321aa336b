/*
 * Holds four function objects chosen by id: ids 0 to 2 build a SpanStyle from a StyleInput, and id
 * 3 turns a saved list of HTML, selection start and selection end back into a RichTextState.
 * Restoring feeds the HTML to a Ksoup parser, takes the paragraphs its callbacks collect, and then
 * puts back the saved selection.
 */
package app.richtext

import J0.SpanStyle
import app.html.OpenTagHandler
import app.model.RichParagraph
import app.ui.compose.ComposeBlockLambda
import app.ui8.ContentLambda2
import c8.TextRange
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlHandler
import com.mohamedrejeb.ksoup.html.parser.KsoupHtmlParser
import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.w_2

class HtmlLambda(@JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Any id other than 0 or 1 falls to the decorated branch, but invoke only sends ids 0 to 2
     * here.
     */
    fun createSpanStyle(input: StyleInput): SpanStyle = when (id) {
        0 -> SpanStyle(color = input.plainColor)
        1 -> SpanStyle()
        else -> SpanStyle(color = input.decoratedColor, textDecoration = input.decoration)
    }

    override fun invoke(arg: Any?): Any? = when (id) {
        0, 1, 2 -> createSpanStyle(arg as StyleInput)
        else -> {
            // Restores a state from [html, selection start, selection end]
            val list = arg as List<*>
            val html = list[0] as String
            // Both offsets are parsed from strings, so a non-numeric entry throws
            // NumberFormatException; for example, "1" and "1" give a collapsed cursor at offset 1.
            val selection = TextRange((list[1] as String).toInt(), (list[2] as String).toInt())
            val state = RichTextState()
            val stack = ArrayList<Any?>()
            val sb = StringBuilder()
            val paragraphs = ArrayList<RichParagraph>()
            val paragraphRef = A_2()
            val spanRef = A_2()
            val listDepth = w_2()
            // The text, open-tag and close-tag callbacks all share the same stack, buffer,
            // paragraph list and holders, so state that one callback leaves behind is read by the
            // next.
            val handler = KsoupHtmlHandler.Builder()
                .onText(ComposeBlockLambda(listDepth, stack, sb, spanRef, paragraphRef, paragraphs, 2))
                .onOpenTag(OpenTagHandler(stack, listDepth, sb, paragraphs, paragraphRef, spanRef))
                .onCloseTag(ContentLambda2(stack, spanRef, listDepth, paragraphRef, 1))
                .build()
            val parser = KsoupHtmlParser(handler = handler)
            parser.write(html)
            // Calling end lets the parser finish any pending input, so every callback has run
            // before paragraphs is read.
            parser.end()
            state.updateParagraphs(RichTextState(paragraphs).paragraphs)
            state.updateTextFieldValue(state.textFieldValue.copy(selection = selection))
            state
        }
    }

    companion object {
        @JvmField
        val PLAIN_STYLE = HtmlLambda(0)

        @JvmField
        val EMPTY_STYLE = HtmlLambda(1)

        @JvmField
        val DECORATED_STYLE = HtmlLambda(2)

        @JvmField
        val HTML_RESTORE = HtmlLambda(3)
    }
}
