/*
 * Maps a view to a ViewGroupSequence over its children when it is a ViewGroup, and to null
 * otherwise, including for a null view; INSTANCE is the shared copy.
 */
package app.viewutil

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Lambda
import viewtree.ViewGroupSequence

class ViewGroupSequenceMapper(arity: Int) : Lambda<Any?>(arity), Function1<View?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ViewGroupSequenceMapper(1)
    }

    // ViewGroup の場合だけ子ビューの列を返す
    override fun invoke(p1: View?): Any? {
        val group = p1 as? ViewGroup
        return if (group != null) ViewGroupSequence(group, 2) else null
    }

}
