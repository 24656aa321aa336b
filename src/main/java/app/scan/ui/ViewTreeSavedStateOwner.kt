/*
 * Exposes AndroidX's view-tree saved-state owner lookups as Java statics: find looks at the view
 * and then its ancestors for an owner set on one of them, returning null when there is none.
 */
package app.scan.ui

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** The saved-state registry owner of a view tree (AndroidX ViewTreeSavedStateRegistryOwner). */
object ViewTreeSavedStateOwner {
    @JvmStatic
    fun findSavedStateOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /**
     * Passing null clears the owner stored on this view.
     */
    @JvmStatic
    fun setSavedStateOwner(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)
}
