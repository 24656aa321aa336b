/*
 * Declares an abstract database that exposes two DAO accessors, with a volatile shared instance
 * that every thread sees once written and a lock object kept beside it.
 */
package com.velnedex.common.data.local

import app.material.db.AppStateHolder
import app.material.db.MaterialItemDao
import u2.D_2

abstract class MaterialDatabase : D_2() {

    abstract fun paletteDao(): MaterialItemDao
    abstract fun materialDao(): AppStateHolder

    companion object {
        // Shared database instance
        @Volatile var instance: MaterialDatabase? = null

        /** Guards the building of [instance]. */
        @JvmField val lock = Any()
    }
}
