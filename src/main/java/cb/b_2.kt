@file:Suppress("ClassName")

package cb

import io.ktor.http.ContentType

/** Ktor's application content types under their short name. */
typealias b_2 = ContentType.Application

/** application/json. */
val ContentType.Application.a: ContentType get() = Json
