@file:Suppress("ClassName")

package db

import io.ktor.http.cio.HttpHeadersMap
import io.ktor.http.cio.HttpMessage

/** Ktor's parsed HTTP response (CIO) under its short name. */
typealias t_2 = io.ktor.http.cio.Response

/** The message's headers. */
val HttpMessage.a: HttpHeadersMap get() = headers

/** release: gives the header map's buffers back to their pool. */
fun HttpHeadersMap.d() = release()
