package imaging

import androidx.compose.ui.graphics.Color

/** Packed colours the lowered screens pass by name. */
object ColorValues {
    /** No colour showing: the search field's containers are see-through. */
    @JvmStatic
    val none: Long = Color.Transparent.value.toLong()
}
