/*
 * Application class that, once the base setup has run, turns on RevenueCat debug logging and
 * configures Purchases with this context.
 */
package com.velnedex.common.android

import app.BaseApplication
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

open class App  : BaseApplication() {
    init {
        // Set in the initializer, so enabled is already true when onCreate runs.
        enabled = true
    }

    final override fun onCreate() {
        super.onCreate()
        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(
            PurchasesConfiguration.Builder(this, "goog_REVENUECAT_API_KEY").build()
        )
    }
}
