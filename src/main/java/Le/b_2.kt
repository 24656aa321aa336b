package Le

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/** Koin's Logger under the name the lowered start code uses. */
typealias b_2 = Logger

/** Whether messages at [level] are logged. */
fun Logger.c(level: Level): Boolean = isAt(level)

/** Logs [message] at [level] when that level is enabled. */
fun Logger.d(level: Level, message: String) = log(level, message)

/** Writes [message] at [level] without the level check. */
fun Logger.b(level: Level, message: String) = display(level, message)
