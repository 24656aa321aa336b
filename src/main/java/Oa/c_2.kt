@file:Suppress("ClassName")

package Oa

/** Ktor's HttpClientEngine under its short name (the DI modules register the OkHttp engine as it). */
typealias c_2 = io.ktor.client.engine.HttpClientEngine
