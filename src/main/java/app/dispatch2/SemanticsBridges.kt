@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.collection.IntObjectMap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.TextRange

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

/** The configuration's properties by key. */
@Suppress("UNCHECKED_CAST")
internal val SemanticsConfiguration.props: MutableMap<SemanticsPropertyKey<*>, Any?>
    get() = readPrivate(SemanticsConfiguration::class.java, this, "props") as MutableMap<SemanticsPropertyKey<*>, Any?>

/** The role's number (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, ...). */
internal val Role.value: Int
    get() = readPrivate(Role::class.java, this as Any, "value") as Int

/** The range packed as start in the high and end in the low 32 bits. */
internal val TextRange.packedValue: Long
    get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
