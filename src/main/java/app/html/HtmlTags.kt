@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.html

import com.mohamedrejeb.richeditor.parser.html.htmlBlockElements
import com.mohamedrejeb.richeditor.parser.html.skippedHtmlElements

/** Compose Rich Editor's HTML element sets under the names its copied text handler reads. */
object HtmlTags {
    /** Elements whose text is skipped (skippedHtmlElements). */
    val blockTags: Set<String> get() = skippedHtmlElements

    /** Block elements: text after one closes starts a new paragraph (htmlBlockElements). */
    val inlineTags: Set<String> get() = htmlBlockElements
}
