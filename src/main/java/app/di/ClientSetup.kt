package app.di

import io.ktor.client.HttpClientConfig

/** The HTTP client's configuration as the Ktorfit setup names it: ModuleConfigLambda's HTTP_CLIENT_CONFIG. */
object ClientSetup {
    /** Sets expectSuccess and installs content negotiation and logging. */
    @JvmField
    val configureClient: HttpClientConfig<*>.() -> Unit = ModuleConfigLambda.HTTP_CLIENT_CONFIG
}
