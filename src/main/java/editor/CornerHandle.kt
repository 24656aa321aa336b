package editor

import gesture.TouchRegion

/** A handle placed on a region of the element's box (a corner when it resizes). */
interface CornerHandle : Handle {
    /** The region of the box this handle sits on. */
    fun touchRegion(): TouchRegion
}
