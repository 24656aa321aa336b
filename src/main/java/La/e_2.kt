@file:Suppress("ClassName")

package La

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin

/** Ktor's HTTP client settings under their short name. */
typealias e_2 = HttpClientConfig<*>

/** Whether a response with a non-success status throws. */
var HttpClientConfig<*>.g: Boolean
    get() = expectSuccess
    set(value) {
        expectSuccess = value
    }

/** install: adds plugin to the client, configured by configure. */
fun <B : Any, F : Any> HttpClientConfig<*>.a(plugin: HttpClientPlugin<B, F>, configure: B.() -> Unit) =
    install(plugin, configure)
