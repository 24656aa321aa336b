/*
 * Builds a full-width column spaced by 16 and puts three children in it: first a row with a small
 * icon, a size slider and a large icon, then a color picker, then a full-width confirm button. The
 * captured size and color feed the slider and the picker, and their callbacks plus onConfirm
 * receive user input. The row must be closed before the picker and button are emitted, so that
 * they land in the column.
 */
package app.design

import androidx.compose.foundation.layout.LayoutWeightElement
import app.compose.Alignments
import app.compose.BaseModifier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.frame.NodeApplier
import app.frame.NodeUpdater
import app.graphics.Color2
import app.helpers.UiHelpers
import app.material.MaterialWidgets
import app.outline.ComposeOutlines
import app.shared.SharedComposables
import app.slider.Sliders
import app.ui.compose.Arrangements
import app.ui.compose.ColumnMeasure
import app.ui.compose.RowMeasure
import app.ui.compose3.BrandIcons
import app.ui.node.NodeOps
import app.util.CommonUtils
import app.vectors.SizeIcons
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class WeightedRowContent(
    val color: Long,
    val onColorChange: ((Color2) -> Unit)?,
    val onConfirm: (() -> Unit)?,
    val size: Float,
    val onSizeChange: ((Float) -> Unit)?,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val c = p1 as ComposerImpl
        // With p2 = 2 the mask 0xb gives 2 and the whole layout may be skipped, while p2 = 3 gives
        // 3 and the layout runs.
        if ((p2 and 0xb) == 2 && c.isSkipping()) {
            c.skipToGroupEnd()
            return
        }
        // Padded column: size slider row, color picker and confirm button
        val centerHorizontally = Alignments.centerHorizontally
        val spacing = 16f
        val columnArrangement = Arrangements.spacedBy(spacing)
        val base = BaseModifier.INSTANCE
        // 16 is used both for the gap between children and for the column modifier, and the small
        // icon below reuses it, so changing spacing changes all three.
        val columnModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.d(base, 1.0f), spacing)
        c.startReplaceGroup(-483455358)
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(columnArrangement, centerHorizontally, c, 54)
        c.startReplaceGroup(-1323940314)
        val columnKeyHash = c.compoundKeyHash
        val columnLocals = c.currentCompositionLocalMap()
        // The node factory and, below, the three node setters are fetched once and reused for the
        // row node.
        val factory = NodeOps.constructor
        val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
        // The applier check runs once here and is reused for the row, since both nodes go to the
        // same applier.
        val validApplier = c.applier is NodeApplier
        if (!validApplier) {
            SharedComposables.invalidApplier()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        UiHelpers.setNodeValue(c, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        UiHelpers.setNodeValue(c, columnLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only for a new node or a changed hash.
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            ComposeOutlines.updateKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        // Opening the column's content here makes the row, the picker and the button that follow
        // its children.
        ComposeOutlines.invokeContent(0, columnContent, NodeUpdater(c), c, 2058660585)

        // Full-width row: small icon, weighted slider, large icon
        val centerVertically = Alignments.centerVertically
        val rowArrangement = Arrangements.spacedBy(8f)
        val rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
        c.startReplaceGroup(693286680)
        val rowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, centerVertically, c, 54)
        c.startReplaceGroup(-1323940314)
        val rowKeyHash = c.compoundKeyHash
        val rowLocals = c.currentCompositionLocalMap()
        val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
        if (!validApplier) {
            SharedComposables.invalidApplier()
        }
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        UiHelpers.setNodeValue(c, rowPolicy, setMeasurePolicy)
        UiHelpers.setNodeValue(c, rowLocals, setLocals)
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            ComposeOutlines.updateKeyHash(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        rowContent.invoke(NodeUpdater(c), c, 0)
        c.startReplaceGroup(2058660585)
        // The small icon takes the 16 spacing value as its size argument, and the large one takes
        // 32.
        BrandIcons.Icon(SizeIcons.sizeIcon(), androidx.compose.foundation.layout.d_2.k(base, spacing), null, null, c, 48, 12)
        // Slider values are limited to 8..32.
        val sizeRange = 8.0f..32.0f
        // The weight is the constant 1.0, so this check passes and execution continues to build
        // the weight element.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        // This is the weight element for the slider, filling the width left by the two icons, and
        // its value is CommonUtils.minFloat of 1.0 and Float.MAX_VALUE.
        val w = LayoutWeightElement(CommonUtils.minFloat(1.0f, Float.MAX_VALUE), true)
        // The slider shows the captured size and reports changes through onSizeChange, using the
        // three WeightedRowSlots slots and the weight element built above.
        Sliders.Slider(size, onSizeChange, WeightedRowSlots.startSlot, WeightedRowSlots.middleSlot, WeightedRowSlots.endSlot, w, false,
                sizeRange, 12, null, false, null, c, 100691328, 0, 3648)
        BrandIcons.Icon(SizeIcons.sizeIcon(), androidx.compose.foundation.layout.d_2.k(base, 32f), null, null, c, 48, 12)
        // Closes the row, so the picker and button below are added to the column afterwards.
        ComposeOutlines.endNodeGroups(c, false, true, false, false)

        // The picker shows the captured color and reports picks through onColorChange.
        SharedComposables.ColorPicker(null, color, null, onColorChange, c, 0, 5)
        val buttonModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
        // The full-width button calls onConfirm and uses WeightedRowSlots.buttonContent as its
        // content.
        MaterialWidgets.Button(onConfirm, buttonModifier, null, WeightedRowSlots.buttonContent, c, 3120, 4)
        // Closes the column opened at the start and must remain the last call.
        ComposeOutlines.endNodeGroups(c, false, true, false, false)
    }
}
