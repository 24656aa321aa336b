@file:Suppress("ClassName")

package db

/** Ktor's Headers over a parsed header map (CIO) under its short name. */
typealias c_2 = io.ktor.http.cio.CIOHeaders
