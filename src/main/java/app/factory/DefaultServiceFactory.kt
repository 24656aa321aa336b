package app.factory

import app.http.client.HttpClientEngines
import app.network.KtorNetworkClient
import app.service.DefaultService

/** Kind 0 builds a network client on a fresh engine; any other kind hands out the shared default service. */
class DefaultServiceFactory(val kind: Int) : () -> Any {

    /**
     * Each kind-0 call builds a new engine and client rather than reusing one; every other kind
     * returns the same DefaultService object.
     */
    override fun invoke(): Any {
        return when (kind) {
            ZERO -> {
                val engine = HttpClientEngines.createClient()
                KtorNetworkClient(engine)
            }
            else -> DefaultService
        }
    }

    companion object {
        private const val ZERO = 0
        /**
         * ONE only reaches the else branch, so any nonzero kind behaves the same.
         */
        private const val ONE = 1

        @JvmField
        val ZeroInstance = DefaultServiceFactory(ZERO)

        @JvmField
        val OneInstance = DefaultServiceFactory(ONE)
    }

}
