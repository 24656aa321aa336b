@file:Suppress("ClassName")

package Va

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.SIMPLE

/** Ktor's logging settings under their short name. */
typealias i_2 = LoggingConfig

/** Ktor's log levels under their short name. */
typealias e_2 = LogLevel

/** The logger the settings write to. */
var LoggingConfig.c: Logger
    get() = logger
    set(value) {
        logger = value
    }

/** How much of each call is logged. */
var LoggingConfig.d: LogLevel
    get() = level
    set(value) {
        level = value
    }

/** A new simple logger (it prints to standard output). */
fun h_2(): Logger = Logger.SIMPLE

/** Ktor's logging plugin under its short name. */
object o_2 {
    val c: ClientPlugin<LoggingConfig> get() = Logging
}
