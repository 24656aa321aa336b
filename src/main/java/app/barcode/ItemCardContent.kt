/*
 * Draws an item card in one of two modes chosen at construction, both of which skip when the
 * changed bits and composer allow it. A nonzero mode builds a full-size Column node by hand
 * through the composer, with the barcode LabelBlock on top and a Box below holding a full-width
 * button that shows the format name and calls onClickSelectType. Each node follows the same order:
 * open a group, create or reuse the node, set its measure policy and composition locals, update
 * the key hash, then emit content. Mode zero shows only a text field bound to the item text and
 * the onSetText and onTextAction callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.components.ButtonComponents
import app.compose.ComposeOutlines
import app.helpers.ComposeHelpers
import app.ui.common2.ComposeHelpersKt
import app.ui.compose3.BrandIcons

internal class ItemCardContent(
    private val item: QrCodeState,
    private val callbacks: ItemCallbacks,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any nonzero mode builds the column layout; only zero takes the text field path below.
        if (this.mode != 0) {
            val composer0 = composer
            val flags = changed
            // Masking with 0xB and comparing to 2 lets the whole card be skipped when the composer
            // is skipping, so no nodes are touched.
            if (flags and 0xB == 0x2) {
                if (composer0.skipping) {
                    composer0.skipToGroupEnd()
                    return
                }
            }
            // Column with the barcode preview on top and a box holding the type selector below.
            val columnModifier = Modifier.fillMaxSize(1.0f)
            composer0.startReplaceableGroup(-483455358)
            // Top arrangement and Start alignment stack the preview above the box from the
            // top-left.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer0, 0)
            composer0.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer0.compoundKeyHash
            val columnLocals = composer0.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = modifierMaterializerOf(columnModifier)
            // invalidApplier fails at once when the composer is not driving an Applier; the box
            // reuses this result instead of checking again.
            val hasValidApplier = composer0.applier is Applier<*>
            if (!hasValidApplier) {
                invalidApplier()
            }
            composer0.startReusableNode()
            // A new node is created only on first insertion; on recomposition the existing node is
            // reused, so the measure policy and locals below are written onto it.
            if (composer0.inserting) {
                composer0.createNode(nodeFactory)
            } else {
                composer0.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer0).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer0).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates on recomposition.
            if (composer0.inserting || composer0.rememberedValue() != columnKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer0, columnKeyHash, setKeyHash)
            }
            ComposeOutlines.startContent(0, columnContent, SkippableUpdater<ComposeUiNode>(composer0), composer0, 2058660585)

            val text = this.item.text
            // weight(1f) gives the preview all the height left after the unweighted box below is
            // measured at its own size.
            val previewModifier = with(ColumnScopeInstance) { Modifier.fillMaxWidth(1.0f).weight(1.0f) }
            // The same 8.dp spacing pads both the preview and the box.
            val spacing = 8.dp
            val paddedPreview = previewModifier.padding(spacing)
            ComposeHelpersKt.LabelBlock(text, this.item.barcodeFormat, paddedPreview, composer0, 0, 0)

            val boxModifier = Modifier.fillMaxWidth(1.0f).padding(spacing)
            composer0.startReplaceableGroup(733328855)
            // TopStart alignment with false pins the single child to the top-left of the box.
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer0, 0)
            composer0.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer0.compoundKeyHash
            val boxLocals = composer0.currentCompositionLocalMap
            val boxContent = modifierMaterializerOf(boxModifier)
            // Box setup repeats the column's node sequence, so both must stay in the same order.
            if (!hasValidApplier) {
                invalidApplier()
            }
            composer0.startReusableNode()
            if (composer0.inserting) {
                composer0.createNode(nodeFactory)
            } else {
                composer0.useNode()
            }
            Updater<ComposeUiNode>(composer0).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer0).set(boxLocals, setLocals)
            if (composer0.inserting || composer0.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composer0, boxKeyHash, setKeyHash)
            }
            ComposeOutlines.startContent(0, boxContent, SkippableUpdater<ComposeUiNode>(composer0), composer0, 2058660585)

            val onClickSelectType = this.callbacks.onClickSelectType
            val selectedFormat = this.item.barcodeFormat
            // The label comes from the enum name with underscores turned into spaces, so QR_CODE
            // is shown as "QR CODE".
            val label = selectedFormat.name.replace('_', ' ')
            val icon = ComposeHelpers.buildIcon()
            // Tapping the field calls onClickSelectType; the format cannot be changed by typing
            // here.
            ButtonComponents.LabeledIconEditText(
                onClickSelectType,
                Modifier.fillMaxWidth(1.0f),
                null,
                icon,
                label,
                false,
                composer0,
                196656,
                4
            )
            // There is one call for each of the two layouts opened above, the box's first because
            // it was opened last.
            ComposeOutlines.endGroups(composer0, false, true, false, false)
            ComposeOutlines.endGroups(composer0, false, true, false, false)
            return
        }
        val composer1 = composer
        // Mode zero uses the same skip rule as the column path.
        if (changed and 0xB == 0x2) {
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                return
            }
        }
        val text0 = this.item.text
        val onSetText = this.callbacks.onSetText

        BrandIcons.SmallCheckedField(
            Modifier.fillMaxWidth(1.0f),
            text0,
            onSetText,
            this.callbacks.onTextAction,
            composer1,
            6,
            0
        )
    }
}
