package app.compose

/** Compose's layout types under the names this code gives them. */
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
typealias LayoutParams = androidx.compose.ui.layout.Placeable
typealias LayoutScope = androidx.compose.ui.layout.Placeable.PlacementScope


/*
 * PlacementScope's placing members (Placeable.place(x, y) inside the scope), in the form the code
 * calls them: scope.place(placeable, x, y).
 */
fun LayoutScope.place(placeable: LayoutParams, x: Int, y: Int, zIndex: Float = 0f) = placeable.place(x, y, zIndex)
fun LayoutScope.placeRelative(placeable: LayoutParams, x: Int, y: Int, zIndex: Float = 0f) =
    placeable.placeRelative(x, y, zIndex)
fun LayoutScope.placeWithLayer(placeable: LayoutParams, x: Int, y: Int, zIndex: Float = 0f) =
    placeable.placeWithLayer(x, y, zIndex)
/** place at an IntOffset packed in one Long (x in the high 32 bits, y in the low). */
fun LayoutScope.placeWithOffset(placeable: LayoutParams, offset: Long) =
    placeable.place(androidx.compose.ui.unit.IntOffset((offset shr 32).toInt(), offset.toInt()))
fun LayoutScope.placeAt(placeable: LayoutParams, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** MeasurePolicy.measure for [scope], as lowered code calls it: the constraints packed in one Long. */
fun androidx.compose.ui.layout.MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, units.Constraints(constraints)) }
