package popup

import androidx.compose.ui.layout.LayoutCoordinates

/** The popup content's placement callback (kind 1): records where and how large the content was laid out. */
class PopupPositionLambda(private val popupLayout: PopupLayout, private val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(p1: LayoutCoordinates) {
        popupLayout.contentCoordinates = p1
    }
}
