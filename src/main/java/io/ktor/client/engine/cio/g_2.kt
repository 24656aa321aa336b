@file:Suppress("ClassName")

package io.ktor.client.engine.cio

/** Ktor's CIO engine under its short name, reached through its public engine interface. */
typealias g_2 = io.ktor.client.engine.HttpClientEngine
