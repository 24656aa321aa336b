// Stand-in for RevenueCat's log levels (see Purchases.kt).
package com.revenuecat.purchases

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
