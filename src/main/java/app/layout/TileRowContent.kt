/*
 * Builds a row whose first child is the first slot and whose second child is a column that stacks
 * the second and third slots. The nodes are composed directly against the composer. Kinds 0, 2 and
 * the default align the row to the top, wrap each slot in a keyed composable lambda, and style the
 * slots body, body and caption. Kind 1 centers the row vertically, passes the slots unwrapped, and
 * styles them title, subtitle and caption. For each layout the code opens groups, creates or
 * reuses a node, and pushes the measure policy, locals and key hash to it. It then materializes
 * the modifier, emits the children and ends with endLayout.
 */
package app.layout

import androidx.compose.ui.layout.materializerOf
import androidx.lifecycle.LifecycleHelpers
import app.activity.ThemeProvider
import app.compose.NodeUpdater
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.runtime.ComposeErrors
import app.theme2.TextStyleKt
import app.ui.align.Alignments
import app.ui.align.EmptyModifier
import app.ui.layout.ColumnLayout
import app.ui.layout.RowLayout
import app.ui.layout.Spacing
import app.ui.node.UiNodeSetters
import app.util2.Helpers
import kotlin.jvm.internal.Lambda

// A row with a leading slot beside a column holding two more slots, each under its own text style.
class TileRowContent(
    @JvmField val first: Function2<Composer, Int, Unit>,
    @JvmField val second: Function2<Composer, Int, Unit>,
    @JvmField val third: Function2<Composer, Int, Unit>,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The alignments and the empty modifier are read once for all branches. Only kind 1
        // replaces top with centerVertically for the row.
        val top = Alignments.top
        val start = Alignments.start
        val modifier = EmptyModifier.instance
        when (kind) {
            0 -> {
                // When the masked flags equal 2 and the composer is skipping, the whole row is
                // skipped and nothing below runs.
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Row children are spaced 12 apart; the column's two children further down are
                // spaced 4 apart.
                val rowSpacing = Spacing.spacedBy(12)
                val c = p1 as ComposerImpl
                // Group keys here and below are fixed constants, so every pass opens the same
                // groups in the same order.
                c.startReplaceableGroup(693286680)
                // The trailing 6 is a flag word passed to measurePolicy along with the spacing and
                // alignment. Kind 1 passes 54 instead.
                val rowPolicy = RowLayout.measurePolicy(rowSpacing, top, c, 6)
                c.startReplaceableGroup(-1323940314)
                // The compound key hash and the current local map are captured before the node is
                // opened and are written into it below.
                val rowHash = c.compoundKeyHash
                val rowLocals = c.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val rowMaterializer = materializerOf(modifier)
                // The applier type is checked once, and the result is reused for the column, which
                // goes to the same composer.
                val hasApplier = c.applier is Applier<*>
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    // A node is created only while the composer is inserting. On later passes the
                    // existing node at this position is used.
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                // NodeUpdater.set pushes the policy, and then the locals, to the node through
                // setter functions taken from UiNodeSetters.
                NodeUpdater.set(c, rowPolicy, setPolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(c, rowLocals, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash. An unchanged hash therefore causes no update.
                if (c.inserting || c.rememberedValue() != rowHash) {
                    Helpers.updateKeyHash(rowHash, c, rowHash, setKeyHash)
                }
                // The row's modifier is materialized before any child is emitted, so the children
                // below attach to this row node.
                Helpers.materialize(c, rowMaterializer, c, 0, 2058660585)
                // The first child of the row is the first slot, wrapped under its own key and
                // drawn in the body style.
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).body,
                    Helpers.composableLambda(first, 16, c, 116930117), c, 0x30
                )
                val columnSpacing = Spacing.spacedBy(4)
                // The column is opened while the row is still open, so it becomes the row's second
                // child, after the first slot.
                c.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, c, 6)
                c.startReplaceableGroup(-1323940314)
                val columnHash = c.compoundKeyHash
                val columnLocals = c.currentCompositionLocalMap
                val columnMaterializer = materializerOf(modifier)
                // Reuses the applier check that was computed for the row.
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, columnPolicy, setPolicy)
                NodeUpdater.set(c, columnLocals, setLocals)
                if (c.inserting || c.rememberedValue() != columnHash) {
                    Helpers.updateKeyHash(columnHash, c, columnHash, setKeyHash)
                }
                Helpers.materialize(c, columnMaterializer, c, 0, 2058660585)
                // The second slot is the first child of the column and uses the body style.
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).body,
                    Helpers.composableLambda(second, 17, c, -1473148741), c, 0x30
                )
                // The third slot sits below the second inside the column and uses the caption
                // style.
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).caption,
                    Helpers.composableLambda(third, 18, c, -514113934), c, 0x30
                )
                // There is one endLayout call for each layout opened above. The column's call
                // comes first because the column is nested in the row.
                Helpers.endLayout(c, false, true, false, false)
                Helpers.endLayout(c, false, true, false, false)
            }
            // Kind 1 differs from the others in three ways. The row is centered vertically, the
            // slots are passed as given instead of being wrapped in keyed lambdas, and the styles
            // are title, subtitle and caption.
            1 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val rowSpacing = Spacing.spacedBy(12)
                val centerVertically = Alignments.centerVertically
                val c = p1 as ComposerImpl
                c.startReplaceableGroup(693286680)
                // With centerVertically the row's flag word is 54, not the 6 used by the
                // top-aligned branches.
                val rowPolicy = RowLayout.measurePolicy(rowSpacing, centerVertically, c, 54)
                c.startReplaceableGroup(-1323940314)
                val rowHash = c.compoundKeyHash
                val rowLocals = c.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val rowMaterializer = materializerOf(modifier)
                val hasApplier = c.applier is Applier<*>
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(c, rowPolicy, setPolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(c, rowLocals, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != rowHash) {
                    Helpers.updateKeyHash(rowHash, c, rowHash, setKeyHash)
                }
                Helpers.materialize(c, rowMaterializer, c, 0, 2058660585)
                // Unlike the other kinds, first is passed straight to provideTextStyle with flag
                // 0, not 0x30.
                TextStyleKt.provideTextStyle(ThemeProvider.typography(c).title, first, c, 0)
                val columnSpacing = Spacing.spacedBy(4)
                c.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, c, 6)
                c.startReplaceableGroup(-1323940314)
                val columnHash = c.compoundKeyHash
                val columnLocals = c.currentCompositionLocalMap
                val columnMaterializer = materializerOf(modifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, columnPolicy, setPolicy)
                NodeUpdater.set(c, columnLocals, setLocals)
                if (c.inserting || c.rememberedValue() != columnHash) {
                    Helpers.updateKeyHash(columnHash, c, columnHash, setKeyHash)
                }
                Helpers.materialize(c, columnMaterializer, c, 0, 2058660585)
                // The column keeps spacing 4 and start alignment as in the other kinds; only the
                // text styles change to subtitle and caption.
                TextStyleKt.provideTextStyle(ThemeProvider.typography(c).subtitle, second, c, 0)
                TextStyleKt.provideTextStyle(ThemeProvider.typography(c).caption, third, c, 0)
                // The column is closed first, then the row, in the reverse of the order they were
                // opened.
                Helpers.endLayout(c, false, true, false, false)
                Helpers.endLayout(c, false, true, false, false)
            }
            // Kind 2 has the same layout as kind 0. Only the indices and keys passed to
            // composableLambda differ, with indices 21 to 23 here.
            2 -> {
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val rowSpacing = Spacing.spacedBy(12)
                val c = p1 as ComposerImpl
                c.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(rowSpacing, top, c, 6)
                c.startReplaceableGroup(-1323940314)
                val rowHash = c.compoundKeyHash
                val rowLocals = c.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val rowMaterializer = materializerOf(modifier)
                val hasApplier = c.applier is Applier<*>
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(c, rowPolicy, setPolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(c, rowLocals, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != rowHash) {
                    Helpers.updateKeyHash(rowHash, c, rowHash, setKeyHash)
                }
                Helpers.materialize(c, rowMaterializer, c, 0, 2058660585)
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).body,
                    Helpers.composableLambda(first, 21, c, 2030619408), c, 0x30
                )
                val columnSpacing = Spacing.spacedBy(4)
                c.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, c, 6)
                c.startReplaceableGroup(-1323940314)
                val columnHash = c.compoundKeyHash
                val columnLocals = c.currentCompositionLocalMap
                val columnMaterializer = materializerOf(modifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, columnPolicy, setPolicy)
                NodeUpdater.set(c, columnLocals, setLocals)
                if (c.inserting || c.rememberedValue() != columnHash) {
                    Helpers.updateKeyHash(columnHash, c, columnHash, setKeyHash)
                }
                Helpers.materialize(c, columnMaterializer, c, 0, 2058660585)
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).body,
                    Helpers.composableLambda(second, 22, c, -1246914810), c, 0x30
                )
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).caption,
                    Helpers.composableLambda(third, 23, c, -1861255043), c, 0x30
                )
                Helpers.endLayout(c, false, true, false, false)
                Helpers.endLayout(c, false, true, false, false)
            }
            else -> {
                // Default branch: the same layout as kinds 0 and 2, but the slots are wrapped
                // through LifecycleHelpers.composableLambda with indices 19 to 21.
                if ((p2 and 0xb) == 2) {
                    val c = p1 as ComposerImpl
                    if (c.skipping) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val rowSpacing = Spacing.spacedBy(12)
                val c = p1 as ComposerImpl
                c.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(rowSpacing, top, c, 6)
                c.startReplaceableGroup(-1323940314)
                val rowHash = c.compoundKeyHash
                val rowLocals = c.currentCompositionLocalMap
                val nodeFactory = UiNodeSetters.nodeFactory
                val rowMaterializer = materializerOf(modifier)
                val hasApplier = c.applier is Applier<*>
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                NodeUpdater.set(c, rowPolicy, setPolicy)
                val setLocals = UiNodeSetters.setLocals
                NodeUpdater.set(c, rowLocals, setLocals)
                val setKeyHash = UiNodeSetters.setKeyHash
                if (c.inserting || c.rememberedValue() != rowHash) {
                    Helpers.updateKeyHash(rowHash, c, rowHash, setKeyHash)
                }
                Helpers.materialize(c, rowMaterializer, c, 0, 2058660585)
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).body,
                    LifecycleHelpers.composableLambda(first, 19, c, -1251860937), c, 0x30
                )
                val columnSpacing = Spacing.spacedBy(4)
                c.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, c, 6)
                c.startReplaceableGroup(-1323940314)
                val columnHash = c.compoundKeyHash
                val columnLocals = c.currentCompositionLocalMap
                val columnMaterializer = materializerOf(modifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(nodeFactory)
                } else {
                    c.useNode()
                }
                NodeUpdater.set(c, columnPolicy, setPolicy)
                NodeUpdater.set(c, columnLocals, setLocals)
                if (c.inserting || c.rememberedValue() != columnHash) {
                    Helpers.updateKeyHash(columnHash, c, columnHash, setKeyHash)
                }
                Helpers.materialize(c, columnMaterializer, c, 0, 2058660585)
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).body,
                    LifecycleHelpers.composableLambda(second, 20, c, 1740986157), c, 0x30
                )
                TextStyleKt.provideTextStyle(
                    ThemeProvider.typography(c).caption,
                    LifecycleHelpers.composableLambda(third, 21, c, 2104838436), c, 0x30
                )
                // The column is closed first, then the row, in the reverse of the order they were
                // opened.
                Helpers.endLayout(c, false, true, false, false)
                Helpers.endLayout(c, false, true, false, false)
            }
        }
    }
}
