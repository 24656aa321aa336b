@file:Suppress("ClassName")

package Ta

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** Ktor's content negotiation plugin under its short name. */
object j_2 {
    val c: ClientPlugin<ContentNegotiationConfig> get() = ContentNegotiation
}
