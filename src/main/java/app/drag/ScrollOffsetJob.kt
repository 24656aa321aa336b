/*
 * Computes the icon's centre relative to the owner's origin and passes it, with the owner's
 * target, to the scroller's scrollTo.
 */
package app.drag

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

internal class ScrollOffsetJob(
    private val owner: ScrollOwner,
    private val anchorOffset: MutableState<Offset>,
    private val iconSize: MutableState<IntSize>,
) { suspend operator fun invoke() {
    // Anchor point relative to the origin, shifted by half the icon size.
        val anchor = anchorOffset.value - owner.origin()
        // With anchor (100, 50), origin (20, 10) and icon 40×30, the anchor becomes (80, 40) and
        // the centre (100, 55); integer sizes are halved as floats.
        val centred = Offset(
            x = anchor.x + iconSize.value.width / 2f,
            y = anchor.y + iconSize.value.height / 2f,
        )
        owner.scroller.scrollTo(owner.target, centred)
    }
}
