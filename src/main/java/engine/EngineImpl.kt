package engine

import coil3.network.ktor3.KtorNetworkFetcherFactory
import provider.EngineConfigHolder

/** Coil's network request: url, method, headers and body. */
typealias RequestEngine = coil3.network.NetworkRequest

/** Coil's network fetcher factory on a Ktor client found on the classpath. */
fun EngineImpl(): EngineConfigHolder = KtorNetworkFetcherFactory()
