@file:Suppress("ClassName")

package H0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** Compose's SemanticsConfiguration under its short name. */
typealias j_2 = SemanticsConfiguration

/** Sets [key] to [value] in this configuration (SemanticsConfiguration.set). */
fun <T> j_2.g(key: SemanticsPropertyKey<T>, value: T) {
    set(key, value)
}
