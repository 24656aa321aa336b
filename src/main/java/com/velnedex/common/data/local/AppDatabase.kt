package com.velnedex.common.data.local

import app.material.db.VendorDetailsLoader
import u2.D_2

abstract class AppDatabase : D_2() {
    abstract fun cacheDao(): VendorDetailsLoader

    companion object {
        // Shared database instance
        @Volatile var instance: AppDatabase? = null

        /** Guards the building of [instance]. */
        @JvmField val lock = Any()
    }
}
