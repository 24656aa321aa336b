/*
 * Picks one of many small preview bodies by the index fixed at construction and runs it with a
 * Composer and change flags. Every branch first checks whether it may skip. Most branches then
 * call a single composable with default arguments, three branches emit nothing, and two build a
 * full-width row holding an icon and a weighted label. The shared scope, modifier and alignment
 * values are read once, before the branch is chosen.
 */
package app.design

import app.compose.Alignments
import app.compose.BaseModifier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.frame.NodeApplier
import app.frame.NodeUpdater
import app.helpers.UiHelpers
import app.icons.HeaderIcons
import app.material.MaterialWidgets
import app.outline.ComposeOutlines
import app.preview3.ResponsiveContainer
import app.shared.SharedComposables
import app.ui.common2.ComposeHelpersKt
import app.ui.compose.Arrangements
import app.ui.compose.RowMeasure
import app.ui.compose.RowScopeInstance
import app.ui.compose3.BrandIcons
import app.ui.node.NodeOps
import app.ui.typography.TypographyHelpers
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/**
 * Index 13 and above fall to the else branch, which shows an action button row.
 */
class PreviewSlotLambda(val index: Int): Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val rowScope = RowScopeInstance.INSTANCE
        val modifier = BaseModifier.INSTANCE
        val centerVertically = Alignments.centerVertically
        when (index) {
            0 -> {
                // 0xb is 11, so p2 = 2 masks to 2 and the Composer is asked whether it is
                // skipping, while p2 = 3 masks to 3 and the body always runs. The same check opens
                // every branch.
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                CommonUtils.TextWithWeight(p1, 0)
            }
            1 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                CommonUtils.ActionButton(null, null, null, null, null, p1, 0, 31)
            }
            // Branches 2, 4 and 5 have identical bodies: after the skip check nothing is emitted,
            // so no return is needed.
            2 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                    }
                }
            }
            3 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                TypographyHelpers.TypographyIcon(null, null, null, null, null, p1, 0, 31)
            }
            4 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                    }
                }
            }
            5 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                    }
                }
            }
            6 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // ContentBlock runs here with all value arguments null or zero, unlike
                // ButtonRowWrapper, which passes captured ones.
                BrandIcons.ContentBlock(null, null, 0L, null, 0.0f, null, null, p1, 0, 127)
            }
            7 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Full-width row: icon followed by a label taking the remaining width
                val arrangement = Arrangements.spacedBy(8f)
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val c = p1 as ComposerImpl
                // The row groups, the node and the content group opened from here on are all
                // closed by the single endNodeGroups call after the label, so that call must stay
                // last.
                c.startReplaceGroup(693286680)
                val measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, centerVertically, c, 54)
                c.startReplaceGroup(-1323940314)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val factory = NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                // This branch uses the same applier check, node creation or reuse and key-hash
                // write as the other node-building branches.
                if (c.applier !is NodeApplier) {
                    SharedComposables.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                UiHelpers.setNodeValue(c, measurePolicy, NodeOps.setMeasurePolicy)
                UiHelpers.setNodeValue(c, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                // Unlike the box in PreviewItemLambda, this branch invokes the modifier content
                // directly and starts group 2058660585 by hand.
                content.invoke(NodeUpdater(c), c, 0)
                c.startReplaceGroup(2058660585)
                BrandIcons.Icon(HeaderIcons.headerIcon(), androidx.compose.foundation.layout.d_2.k(modifier, 28f), null, null, c, 48, 12)
                // Weight 1.0 with fill true gives the label all the width left after the icon and
                // the 8 gap.
                MaterialWidgets.Text(UiHelpers.stringResource(2131951660, c), rowScope.weight(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, 0, 0L,
                        0, false, 0, 0, null, null, c, 0, 0, 131068)
                // Closing here ends the row, so nothing emitted after this call lands inside it.
                ComposeOutlines.endNodeGroups(c, false, true, false, false)
            }
            8 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                ComposeHelpersKt.ContentScaffold(null, null, null, null, null, null, p1, 0, 63)
            }
            9 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Full-width row: add icon followed by its label
                val arrangement = Arrangements.spacedBy(8f)
                // This row is built the same way as branch 7, and only the icon and the label
                // differ.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val c = p1 as ComposerImpl
                c.startReplaceGroup(693286680)
                val measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, centerVertically, c, 54)
                c.startReplaceGroup(-1323940314)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val factory = NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (c.applier !is NodeApplier) {
                    SharedComposables.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                UiHelpers.setNodeValue(c, measurePolicy, NodeOps.setMeasurePolicy)
                UiHelpers.setNodeValue(c, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (c.inserting || c.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                content.invoke(NodeUpdater(c), c, 0)
                c.startReplaceGroup(2058660585)
                BrandIcons.Icon(ComposeHelpersKt.addIcon(), androidx.compose.foundation.layout.d_2.k(modifier, 28f), null, null, c, 48, 12)
                // The label is a fixed string rather than a resource, and the flags passed here
                // are 6 instead of 0.
                MaterialWidgets.Text("Add icon", rowScope.weight(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, c, 6, 0, 131068)
                ComposeOutlines.endNodeGroups(c, false, true, false, false)
            }
            10 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // PageScaffold receives PreviewValueMapper.StringLogger, which accepts a String
                // and returns Unit, together with the preview settings default.
                ComposeHelpersKt.PageScaffold(null, PreviewValueMapper.StringLogger, SettingsViewModel.previewDefault, null, null, p1, 432, 25)
            }
            11 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                MaterialWidgets.Text(UiHelpers.stringResource(2131951809, p1), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, p1, 0, 0, 131070)
            }
            12 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // ResponsiveContainer gets both leading arguments left null.
                ResponsiveContainer.ResponsiveContainer(null, null, p1, 0, 3)
            }
            else -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // The else branch is reached by index 13 and by any index not matched above,
                // including negative ones.
                CommonUtils.ActionButtonRow(null, null, null, null, p1, 0, 15)
            }
        }
    }

    /**
     * Only eight indices are named here: 0, 2, 4, 5, 7, 9, 11 and 12. Branches 1, 3, 6, 8, 10 and
     * the else branch have no shared instance in this companion.
     */
    companion object {
        val BasicContent = PreviewSlotLambda(0)
        /**
         * EmptyContent, SpacerContent and FillerContent share the same empty body, so they render
         * identically.
         */
        val EmptyContent = PreviewSlotLambda(2)
        val SpacerContent = PreviewSlotLambda(4)
        val FillerContent = PreviewSlotLambda(5)
        val IconButtonContent = PreviewSlotLambda(7)
        val AddIconContent = PreviewSlotLambda(9)
        val IconContent = PreviewSlotLambda(11)
        val DialogContent = PreviewSlotLambda(12)
    }
}
