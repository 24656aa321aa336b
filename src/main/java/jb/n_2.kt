@file:Suppress("ClassName")

package jb

/** Ktor's socket address under its short name. */
typealias n_2 = io.ktor.network.sockets.InetSocketAddress
