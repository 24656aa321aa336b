/*
 * Composes a caller-supplied content lambda followed by a text label. Kind 0 stacks them in a
 * square column, and any other kind places them side by side in a full-width padded row. When the
 * Compose runtime calls invoke with a composer and changed flags, it returns early if skipping is
 * allowed. Otherwise it opens replaceable groups, creates or reuses one layout node, and sets the
 * node's measure policy, composition locals and key hash. It then applies the modifier, emits
 * content and then Text, and closes everything through ComposeOutlines.endLayoutGroups. The two
 * branches differ only in spacing, alignment, modifier and outer group key.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.outline.ComposeOutlines
import app.ui.common2.ButtonUi

/**
 * Instances are passed around as plain two-argument composable lambdas, so any caller holding a
 * Function2 can render this layout.
 */
class ColumnTextLambda : Function2<Composer?, Int, Unit> {

    private val content: Function2<Composer?, Int, Unit>
    private val text: String
    /**
     * 0 selects the column layout; every other value, including negatives, selects the row.
     */
    private val kind: Int

    constructor(content: Function2<Composer?, Int, Unit>, text: String, kind: Int) {
        this.kind = kind
        this.content = content
        this.text = text
    }

    override fun invoke(p1: Composer?, p2: Int) {
        // Nothing changed: skip this group
        if ((p2 and 0xb) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            // Column: content, then the text below it
            val arrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
            val modifier = Modifier.aspectRatio(1f, false)
            // The composer must be non-null from here on; a null composer throws at this point.
            val composer = p1!!
            composer.startReplaceableGroup(-483455358)
            // Children go top to bottom with 4dp between them, the group is centered vertically,
            // and each child is centered horizontally.
            val measurePolicy = columnMeasurePolicy(arrangement, Alignment.CenterHorizontally, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // invalidApplier is reached only when the composer's applier is not an Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // On first composition a new node is built from the constructor; on later passes the
            // node already in the slot table is reused, which keeps layout state.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater.set applies a value only on insert or when it differs from the stored one,
            // so unchanged policies and locals cause no node writes.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash no longer
            // matches.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.applyMaterializer(composer, materializer, composer, 0, 2058660585)
            // Content comes first, so it sits above the label in the column.
            content.invoke(composer, 0)
            // Only the label text is supplied; every other Text parameter keeps its default.
            ButtonUi.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // This must close the node and both replaceable groups opened above; an unbalanced
            // start or end would corrupt the composition.
            ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
        } else {
            // Row: content, then the text beside it
            val arrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
            // The row spans the full width, and 24dp padding on every side is applied inside that
            // width.
            val modifier = Modifier.fillMaxWidth(1f).padding(24.dp)
            val composer = p1!!
            composer.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.applyMaterializer(composer, materializer, composer, 0, 2058660585)
            // Content comes first, so it sits at the row's start side with the label after it.
            content.invoke(composer, 0)
            ButtonUi.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            ComposeOutlines.endLayoutGroups(composer, false, true, false, false)
        }
    }
}
