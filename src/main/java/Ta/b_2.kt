@file:Suppress("ClassName")

package Ta

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/** Content negotiation's default matcher: the content types that match pattern. */
class b_2(private val pattern: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern)
}
