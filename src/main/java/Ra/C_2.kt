@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Ra

import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/** Ktor's client plugin keys under their short name. */
object C_2 {
    /** The key of a client's list of installed plugins. */
    @JvmField
    val a: AttributeKey<Attributes> = PLUGIN_INSTALLED_LIST
}
