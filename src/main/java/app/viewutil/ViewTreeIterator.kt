package app.viewutil

import android.view.View

/**
 * Walks the views of [roots] and, depth first, the descendants of each (children found through
 * [ViewGroupSequenceMapper]), like core-ktx's ViewGroup.descendants.
 */
class ViewTreeIterator(roots: Sequence<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator: Iterator<View> = roots.iterator()

    override fun hasNext() = iterator.hasNext()

    override fun next(): View {
        val item = iterator.next()
        @Suppress("UNCHECKED_CAST")
        val children = (ViewGroupSequenceMapper.INSTANCE.invoke(item) as Sequence<View>?)?.iterator()
        if (children != null && children.hasNext()) {
            stack.add(iterator)
            iterator = children
        } else {
            // Climbs back to the nearest ancestor level that still has views.
            while (!iterator.hasNext() && stack.isNotEmpty()) {
                iterator = stack.removeAt(stack.size - 1)
            }
        }
        return item
    }
}
