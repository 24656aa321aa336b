/*
 * Zero-argument supplier: mode 0 returns a new random UUID string on each call, and every other
 * mode, both 1 and 2 included, returns null.
 */
package app.activity

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(val mode: Int) : Lambda<String?>(0), Function0<String?> {

    override fun invoke(): String? {
        return when (mode) {
            0 -> UUID.randomUUID().toString()
            else -> null
        }
    }

    companion object {
        @JvmField
        val randomIdSupplier = UuidSupplier(0)
        @JvmField
        val nullSupplier = UuidSupplier(1)
        @JvmField
        val emptySupplier = UuidSupplier(2)
    }
}
