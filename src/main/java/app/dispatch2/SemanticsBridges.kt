@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.collection.IntObjectMap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner

/** The node's configuration, merged as the node says (config). */
internal fun SemanticsNode.config(): SemanticsConfiguration = config

/** The owner's root node, unmerged. */
internal fun SemanticsOwner.rootNode(): SemanticsNode = unmergedRootSemanticsNode

/** Whether two role values are the same role. */
internal fun Role.Companion.valuesEqual(value: Int, other: Int): Boolean = value == other

/** The map's keys. */
internal val <V> IntObjectMap<V>.keys: Set<Int>
    get() {
        val keys = LinkedHashSet<Int>()
        forEachKey { keys.add(it) }
        return keys
    }

/** The map's entries, key and value, for destructuring in a for loop. */
internal operator fun <V> IntObjectMap<V>.iterator(): Iterator<Map.Entry<Int, V>> {
    val entries = ArrayList<Map.Entry<Int, V>>()
    forEach { key, value -> entries.add(java.util.AbstractMap.SimpleImmutableEntry(key, value)) }
    return entries.iterator()
}
