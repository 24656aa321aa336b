@file:Suppress("ClassName")

package Ra

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin

/** Ktor's HttpClientPlugin under its short name. */
typealias B_2<B, F> = HttpClientPlugin<B, F>

/** prepare: the plugin built from its configuration block. */
fun <B : Any, F : Any> HttpClientPlugin<B, F>.b(block: (B) -> Unit): F = prepare(block)

/** install: the prepared plugin installed into the client (the scope comes first in this form). */
fun <B : Any, F : Any> HttpClientPlugin<B, F>.a(scope: HttpClient, plugin: F) = install(plugin, scope)
