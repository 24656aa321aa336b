// Stand-in for RevenueCat's log (see ../Purchases.kt): lines go to Android's log, at the level of
// their intent, when Purchases.logLevel lets them through.
package com.revenuecat.purchases.common

import android.util.Log
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases

fun log(intent: LogIntent, message: String) {
    val level = when (intent) {
        LogIntent.DEBUG -> LogLevel.DEBUG
        LogIntent.INFO -> LogLevel.INFO
        LogIntent.WARNING -> LogLevel.WARN
        LogIntent.ERROR -> LogLevel.ERROR
    }
    if (level >= Purchases.logLevel) {
        Log.println(
            when (level) {
                LogLevel.VERBOSE -> Log.VERBOSE
                LogLevel.DEBUG -> Log.DEBUG
                LogLevel.INFO -> Log.INFO
                LogLevel.WARN -> Log.WARN
                LogLevel.ERROR -> Log.ERROR
            },
            "[Purchases] - ${level.name}", message
        )
    }
}
