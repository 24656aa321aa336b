package viewtree

import android.view.View
import android.view.ViewGroup

/**
 * The child views of [group] as a sequence, in index order, read live (like core-ktx's
 * ViewGroup.children); [kind] is the variant number the callers pass (2: the children).
 */
class ViewGroupSequence(@JvmField val group: ViewGroup, @JvmField val kind: Int) : Sequence<View> {
    override fun iterator(): Iterator<View> = object : MutableIterator<View> {
        private var index = 0

        override fun hasNext() = index < group.childCount

        override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

        override fun remove() = group.removeViewAt(--index)
    }
}
