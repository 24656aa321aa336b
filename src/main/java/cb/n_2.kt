@file:Suppress("ClassName")

package cb

/** Ktor's HeadersBuilder under its short name. */
typealias n_2 = io.ktor.http.HeadersBuilder
