// Stand-in for RevenueCat's log intents (see ../Purchases.kt): what a log line is about.
package com.revenuecat.purchases.common

enum class LogIntent { DEBUG, INFO, WARNING, ERROR }
