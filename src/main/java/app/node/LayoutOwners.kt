@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.ui.node.Owner

/** Calls on Compose's layout owners (a compose view). */
internal object LayoutOwners {

    /** Measures and lays out what is pending, sending pointer updates (Owner.measureAndLayout()). */
    fun measureAndLayout(owner: Owner) = owner.measureAndLayout()
}
