@file:Suppress("ClassName")

package La

import io.ktor.util.Attributes

/** The block HttpClientConfig.install gives for a client's list of installed plugins. */
object d_2 {
    /** A new list: concurrent attributes, as Ktor makes it. */
    @JvmField
    val a: () -> Attributes = { Attributes(concurrent = true) }
}
