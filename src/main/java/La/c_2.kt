@file:Suppress("ClassName")

package La

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** Ktor's HttpClient under its short name. */
typealias c_2 = HttpClient

/** The client's engine. */
val HttpClient.a: HttpClientEngine get() = engine

/** The client's attributes. */
val HttpClient.x: Attributes get() = attributes

/** The settings the client was built with (Ktor keeps them internal). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val HttpClient.z: HttpClientConfig<*> get() = this.config

/**
 * The configuration blocks install collected, by plugin key: Ktor keeps the map private, so it is
 * read from its field.
 */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.b: MutableMap<AttributeKey<*>, Any.() -> Unit>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        .apply { isAccessible = true }.get(this) as MutableMap<AttributeKey<*>, Any.() -> Unit>
