@file:Suppress("ClassName")

package cb

/** Ktor's content type matcher under its short name. */
typealias e_2 = io.ktor.http.ContentTypeMatcher
