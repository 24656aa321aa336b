/*
 * Declares an abstract database with two DAO accessors, plus a volatile shared instance that is
 * visible across threads and a companion lock object.
 */
package com.velnedex.common.data.local

import app.material.db.DatabaseRef
import app.material.db.DatabaseWrapper
import u2.D_2

abstract class MemeDatabase : D_2() {

    abstract fun memeDao(): DatabaseRef
    abstract fun templateDao(): DatabaseWrapper

    companion object {
        // Shared database instance
        @Volatile var instance: MemeDatabase? = null

        /** Guards the building of [instance]. */
        @JvmField val lock = Any()
    }
}
