/*
 * Places four groups of measured children at x 0. Headers and footers go at topOffset, leading
 * children at the top, and trailing children at totalHeight minus bottomPadding.
 */
package app.preview

import androidx.compose.ui.layout.Placeable

private class PlaceChildrenBlock(
    private val headerPlaceables: List<Placeable>,
    private val leadingPlaceables: List<Placeable>,
    private val trailingPlaceables: List<Placeable>,
    private val footerPlaceables: List<Placeable>,
    private val topOffset: Int,
    private val totalHeight: Int,
    private val bottomPadding: Int,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layout: Placeable.PlacementScope) {
        with(layout) {
            for (placeable in headerPlaceables) {
                // Every child in a group gets the same position, so children in a group overlap
                // instead of stacking.
                placeable.place(0, topOffset, 0f)
            }
            for (placeable in leadingPlaceables) {
                placeable.place(0, 0, 0f)
            }
            for (placeable in trailingPlaceables) {
                // With totalHeight 200 and bottomPadding 40, each trailing child's top edge sits
                // at y 160, and the child's own height is not subtracted.
                placeable.place(0, totalHeight - bottomPadding, 0f)
            }
            for (placeable in footerPlaceables) {
                placeable.place(0, topOffset, 0f)
            }
        }
    }
}
