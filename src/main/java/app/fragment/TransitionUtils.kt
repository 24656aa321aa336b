package app.fragment

import android.view.View

/** Fragment transition helpers (Fragment's FragmentTransition). */
object TransitionUtils {
    /** Sets visibility on every view in views, from the last to the first. */
    fun setViewVisibility(visibility: Int, views: ArrayList<*>) {
        for (i in views.indices.reversed()) {
            (views[i] as View).visibility = visibility
        }
    }
}
