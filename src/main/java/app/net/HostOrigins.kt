package app.net

import java.net.URL

/**
 * Where the app fetches a host's files: the setting "origin.HOST" (a system property, such as
 * origin.assets.example=http://127.0.0.1:8080) points the addresses of that host at another
 * origin, the path kept; with no setting an address is used as it is.
 */
object HostOrigins {
    @JvmStatic
    fun address(url: String): String {
        val parsed = runCatching { URL(url) }.getOrNull() ?: return url
        val origin = System.getProperty("origin." + parsed.host)
        if (origin.isNullOrEmpty()) return url
        return origin.trimEnd('/') + parsed.file
    }
}
