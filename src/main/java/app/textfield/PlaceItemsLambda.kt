/*
 * Places the measured children of one field row after measurement has fixed the row's height and
 * width. The label goes at the start and the action at the end. The container sits right after the
 * label, and the optional supporting piece shares the container's x. Single-line policies center
 * each child vertically in the row; otherwise every child is pinned to the top content padding.
 * Kind 0 reads its padding from TextFieldDefaultsLayout and other kinds read theirs from
 * TextFieldLayout.
 */
package app.textfield

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.field.FieldMeasurePolicy
import app.ui.field.TextFieldLayout

/**
 * Placement block for a field row. Kind 0 expects params to be a TextFieldLayoutMeasurePolicy and any
 * other kind expects a FieldMeasurePolicy, otherwise the cast throws. placeRelative mirrors x in
 * right-to-left layouts.
 */
internal class PlaceItemsLambda(
    private val measureScope: MeasureScope,
    private val label: Placeable,
    private val params: MeasurePolicy,
    private val height: Int,
    private val actionPlaceable: Placeable,
    private val width: Int,
    private val container: Placeable,
    private val supporting: Placeable?,
    private val kind: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                // Converts the dp padding with the density of the captured measure scope, giving
                // the y that every child uses in multi-line mode.
                val y = with(measureScope) { TextFieldDefaultsLayout.contentPadding.roundToPx() }
                val policy = params as TextFieldLayoutMeasurePolicy
                with(scope) {
                    // Centering example: a 20 px label in a 56 px row gets y = (56 - 20) / 2 = 18.
                    label.placeRelative(
                        0,
                        if (policy.singleLine) Alignment.CenterVertically.align(label.height, height) else y,
                        0f
                    )
                    val singleLine = policy.singleLine
                    // Aligns the action to the end edge. With a width of 300 and an action width
                    // of 48, x is 252.
                    actionPlaceable.placeRelative(
                        width - actionPlaceable.width,
                        if (singleLine) Alignment.CenterVertically.align(actionPlaceable.height, height) else y,
                        0f
                    )
                    // The zIndex of 1 draws the container above its siblings, which use 0,
                    // whatever the placement order.
                    container.placeRelative(
                        label.width,
                        if (singleLine) Alignment.CenterVertically.align(container.height, height) else y,
                        1f
                    )
                    // A null supporting placeable is skipped. When present it shares the
                    // container's x, so the container's higher zIndex decides which one is on top
                    // where they overlap.
                    if (supporting != null) {
                        supporting.placeRelative(
                            label.width,
                            if (singleLine) Alignment.CenterVertically.align(supporting.height, height) else y,
                            0f
                        )
                    }
                }
            }

            else -> {
                // Places exactly as kind 0 does. Only the padding source and the policy cast
                // differ, and the cast throws unless params is a FieldMeasurePolicy.
                val y = with(measureScope) { TextFieldLayout.contentPadding.roundToPx() }
                val policy = params as FieldMeasurePolicy
                with(scope) {
                    label.placeRelative(
                        0,
                        if (policy.singleLine) Alignment.CenterVertically.align(label.height, height) else y,
                        0f
                    )
                    val singleLine = policy.singleLine
                    actionPlaceable.placeRelative(
                        width - actionPlaceable.width,
                        if (singleLine) Alignment.CenterVertically.align(actionPlaceable.height, height) else y,
                        0f
                    )
                    container.placeRelative(
                        label.width,
                        if (singleLine) Alignment.CenterVertically.align(container.height, height) else y,
                        1f
                    )
                    if (supporting != null) {
                        supporting.placeRelative(
                            label.width,
                            if (singleLine) Alignment.CenterVertically.align(supporting.height, height) else y,
                            0f
                        )
                    }
                }
            }
        }
    }
}
