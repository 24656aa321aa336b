// Stand-in for RevenueCat's Purchases SDK: the served SDK can't run here (it needs Google Play
// Billing and its transport). configure keeps the one shared instance; no store is reached, and
// the user has no active entitlement (unpaid) unless a test grants one itself.
package com.revenuecat.purchases

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    /** Entitlements the store reports active: none, so the user is unpaid. */
    val activeEntitlements: MutableSet<String> = mutableSetOf()

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @JvmStatic
        var sharedInstance: Purchases? = null
            private set

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { sharedInstance = it }
    }
}
