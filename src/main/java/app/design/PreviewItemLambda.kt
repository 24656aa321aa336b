/*
 * Selects one of three composable bodies by the index fixed at construction and runs it when
 * invoked with an item, a Composer and change flags. Index 0 only converts the item to Float and
 * emits nothing. Index 1 shows a text label inside a row scope. Every other index lays out a box
 * holding a progress indicator. Each body first checks the flags and may skip itself when the
 * Composer allows.
 */
package app.design

import app.compose.Alignments
import app.compose.BaseModifier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.frame.NodeApplier
import app.frame.NodeUpdater
import app.frame.currentCompositionLocalMap
import app.helpers.UiHelpers
import app.lazy.LazyItemScope
import app.material.MaterialWidgets
import app.outline.ComposeOutlines
import app.shared.SharedComposables
import app.ui.compose.BoxMeasurePolicyFactory
import app.ui.compose.RowScope
import app.ui.node.NodeOps
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

/**
 * The index is fixed per instance, and the three shared instances in the companion cover each
 * branch once.
 */
class PreviewItemLambda(val index: Int): Lambda<Unit>(3), Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        when (index) {
            0 -> {
                (p1 as Number).toFloat()
                // 0x51 is 81, so p3 = 16 masks to 16 and the Composer is asked whether it is
                // skipping, while p3 = 17 masks to 17 and the body always runs.
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.isSkipping()) {
                        // No return is needed here because nothing follows the skip in this
                        // branch.
                        c.skipToGroupEnd()
                    }
                }
            }
            1 -> {
                p1 as RowScope
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // The label text is looked up as a string resource through the same Composer that
                // renders it.
                MaterialWidgets.Text(UiHelpers.stringResource(2131951725, p2), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                        null, null, p2, 0, 0, 131070)
            }
            else -> {
                p1 as LazyItemScope
                if ((p3 and 0x51) == 16) {
                    val c = p2 as ComposerImpl
                    if (c.isSkipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                // Full-width box of fixed height with a centered indicator
                val center = Alignments.center
                val boxModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(BaseModifier.INSTANCE,
                        1.0f), 300f)
                val c = p2 as ComposerImpl
                // The endNodeGroups call at the end of this branch is the only closing call here,
                // so it must follow the two groups and the node opened in between.
                c.startReplaceGroup(733328855)
                val measurePolicy = BoxMeasurePolicyFactory.rememberBoxMeasurePolicy(center, false, c, 6)
                c.startReplaceGroup(-1323940314)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val factory = NodeOps.constructor
                val content = androidx.compose.ui.layout.a_2.k(boxModifier)
                // An unsupported applier is reported through SharedComposables before any node
                // work starts.
                if (c.applier !is NodeApplier) {
                    SharedComposables.invalidApplier()
                }
                c.startReusableNode()
                // On first composition a new node is built from NodeOps.constructor, and on
                // recomposition the existing node is reused and only its values are updated.
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                UiHelpers.setNodeValue(c, measurePolicy, NodeOps.setMeasurePolicy)
                UiHelpers.setNodeValue(c, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs, so unchanged recompositions skip the write.
                if (c.inserting || c.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                // The content derived from the box modifier runs before the indicator is emitted
                // inside the box.
                ComposeOutlines.invokeContent(0, content, NodeUpdater(c), c, 2058660585)
                MaterialWidgets.ProgressIndicator(null, c, 0, 1)
                ComposeOutlines.endNodeGroups(c, false, true, false, false)
            }
        }
    }

    companion object {
        /**
         * EmptyFloatContent maps to branch 0 and ButtonBundleLabel to branch 1, while LoadingItem
         * goes to the else branch, as does any index above 1.
         */
        val EmptyFloatContent = PreviewItemLambda(0)
        val ButtonBundleLabel = PreviewItemLambda(1)
        val LoadingItem = PreviewItemLambda(2)
    }
}
