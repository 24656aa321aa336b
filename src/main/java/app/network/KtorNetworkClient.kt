package app.network

import engine.RequestEngine
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import mapping.createHttpRequestBuilder
import mapping.handleRecord

/**
 * Wrapper class around HttpClient.
 */
data class KtorNetworkClient(
    private val httpClient: HttpClient,
) {
    companion object {
        /**
         * Builds the request described by [requestEngine], executes it on [engine] and hands the
         * mapped response to [block].
         */
        @JvmStatic
        suspend fun execute(engine: HttpClient, requestEngine: RequestEngine, block: suspend (Any?) -> Any?): Any? {
            val builder = createHttpRequestBuilder(requestEngine)
            val statement = HttpStatement(builder = builder, client = engine)

            // Ktor releases the response once this block finishes, so mapping and [block] must
            // both run inside it.
            return statement.execute { response ->
                block.invoke(handleRecord(response, requestEngine))
            }
        }
    }
}
