@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package io.ktor.client.engine.cio

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** Ktor's CIO endpoint (one host and port's connections) under its short name. */
typealias o_2 = Endpoint

/** The endpoint's host (a private field of Ktor's). */
val Endpoint.a: String get() = field("host") as String

/** The endpoint's port (a private field of Ktor's). */
val Endpoint.b: Int get() = field("port") as Int

/** The factory the endpoint's connections come from (a private field of Ktor's). */
val Endpoint.f: ConnectionFactory get() = field("connectionFactory") as ConnectionFactory

/** The updater of the endpoint's open connection count (Ktor's atomic field). */
@Suppress("UNCHECKED_CAST")
val Endpoint.Companion.A: AtomicIntegerFieldUpdater<Endpoint>
    get() = Endpoint::class.java.getDeclaredField("connections\$FU").apply { isAccessible = true }
        .get(null) as AtomicIntegerFieldUpdater<Endpoint>

/** release: the address's connection slot is free again. */
fun ConnectionFactory.b(address: io.ktor.network.sockets.InetSocketAddress) = release(address)

private fun Endpoint.field(name: String): Any? =
    Endpoint::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
