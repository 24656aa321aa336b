package app.http

import io.ktor.http.ContentType

/** Ktor's HttpMessageBuilder (a request's headers, whose content type the body step reads) under the code's name. */
typealias HttpMessageBuilder = io.ktor.http.HttpMessageBuilder

/** Ktor's content types the request body step falls back to. */
object DefaultContentTypes {
    /** text/plain, the type of a String body that names none. */
    @JvmField
    val TEXT_PLAIN: ContentType = ContentType.Text.Plain
}
