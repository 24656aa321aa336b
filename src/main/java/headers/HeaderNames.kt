package headers

import io.ktor.http.HttpHeaders

/** Ktor's header names under the name the code gives them. */
typealias HeaderNames = HttpHeaders

/** The headers a client may not set itself (HttpHeaders.UnsafeHeadersList). */
val HttpHeaders.unsafe: List<String>
    get() = UnsafeHeadersList
