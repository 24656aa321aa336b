@file:Suppress("ClassName")

package Ta

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

/** Ktor's content negotiation settings under their short name. */
typealias c_2 = ContentNegotiationConfig

/** A converter, the content type it sends and the content types it reads, as b.add takes it. */
class a_2(
    @JvmField val converter: ContentConverter,
    @JvmField val contentTypeToSend: ContentType,
    @JvmField val contentTypeMatcher: ContentTypeMatcher,
)

/** The converters of the settings: add registers one (ContentNegotiationConfig.register). */
class ConverterRegistrations(private val config: ContentNegotiationConfig) {
    fun add(registration: a_2): Boolean {
        config.register(registration.contentTypeToSend, registration.converter, registration.contentTypeMatcher) {}
        return true
    }
}

/** The settings' converter registrations. */
val ContentNegotiationConfig.b: ConverterRegistrations get() = ConverterRegistrations(this)
