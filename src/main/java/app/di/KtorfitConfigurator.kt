/*
 * Applies one of two setup blocks to a receiver, chosen by id. Id 0 casts the receiver to an
 * OkHttp engine config and adds an interceptor resolved from the Koin scope. Any other id casts it
 * to a Ktorfit builder and sets the base URL, the HTTP client built on the scoped engine, and the
 * converter factories.
 */
package app.di

import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.Interceptor
import org.koin.core.scope.Scope

private const val BASE_URL = "https://api.vendor.example/api/apis/"

class KtorfitConfigurator(@JvmField val scope: Scope, @JvmField val id: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (id) {
            0 -> {
                val engineConfig = receiver as OkHttpConfig
                val interceptor = scope.get<t4.a_2>() as Interceptor
                engineConfig.config { addInterceptor(interceptor) }
            }
            else -> {
                val builder = receiver as Ktorfit.Builder
                // A system property, when set, overrides the built-in base URL; otherwise BASE_URL
                // is used.
                builder.baseUrl(System.getProperty("velnedex.api.baseUrl", BASE_URL))
                val engine = scope.get<HttpClientEngine>()
                builder.httpClient(HttpClient(engine, ClientSetup.configureClient))
                builder.converterFactories(Da.c_2(2), Da.c_2(0))
            }
        }
    }
}
