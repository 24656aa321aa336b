@file:JvmName("ComposeHelpersKt")

package app.ui.common2

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** Whether a value of this kind is written as one string (a primitive or an enum), not expanded. */
fun isTerminalState(kind: SerialKind): Boolean = kind is PrimitiveKind || kind == SerialKind.ENUM

/**
 * Whether the element at index goes into a deep link's query rather than its path: an element
 * that may be left out (it has a default or may be null) or a collection.
 */
fun isOpaqueNode(descriptor: SerialDescriptor, index: Int): Boolean {
    val element = descriptor.getElementDescriptor(index)
    return descriptor.isElementOptional(index) || element.isNullable ||
        element.kind == StructureKind.LIST || element.kind == StructureKind.MAP
}
