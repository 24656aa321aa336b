@file:Suppress("ClassName")

package Ta

import io.ktor.http.ContentTypeMatcher

/** Content negotiation's JSON matcher (application/json and application/...+json). */
object l_2 {
    /** Ktor keeps it internal, so it is read by reflection. */
    @JvmField
    val a: ContentTypeMatcher = Class.forName("io.ktor.client.plugins.contentnegotiation.JsonContentTypeMatcher")
        .getField("INSTANCE").get(null) as ContentTypeMatcher
}
