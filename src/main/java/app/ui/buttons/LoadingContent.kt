/*
 * Composes either a column holding three design buttons, for kind 0, or, for any other kind, a
 * themed surface whose content is ButtonLambdas.columnContent. The column branch builds its layout
 * node by hand. It opens a replaceable group, gets a column measure policy, and creates or reuses
 * the node. It then writes the measure policy, composition locals and key hash into the node,
 * materializes the modifier and emits the buttons before ending the node. Only the kind 0 instance
 * is provided, as ButtonsColumn.
 */
package app.ui.buttons

import app.util2.Helpers
import app.ui.compose.Arrangement
import app.ui.compose.ColumnMeasure
import node.UiNode
import app.frame.Applier
import app.frame.Composer
import app.frame.LambdaWrapper
import support.ComposeHelpers
import ui.Alignment
import app.functional.Modifier
import widgets.CardUi

/** A padded column of the design buttons, or that content inside a surface. */
internal class LoadingContent(@JvmField val kind: Int) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        when (kind) {
            0 -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The same 8f serves as the spacing between buttons and as the second argument of
                // a_2.r on the outer modifier.
                val spacing = 8f
                val arrangement = Arrangement.spacedBy(spacing)
                val modifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f),
                    spacing,
                )
                composer!!.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val factory = UiNode.factory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composer.applier !is Applier<*>) {
                    CardUi.invalidApplier()
                }

                composer.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing one is reused, so the updates below reach a node either way.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                ComposeHelpers.update(composer, measurePolicy, UiNode.setMeasurePolicy)
                ComposeHelpers.update(composer, localMap, UiNode.setLocalMap)

                val setKeyHash = UiNode.setKeyHash
                // The key hash is written on insertion; after that, only when it differs from the
                // remembered value, so an equal hash costs no call.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Helpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }

                Helpers.materialize(0, materializer, LambdaWrapper(composer), composer, 2058660585)

                // The buttons appear in the column in this emission order, each with a null
                // modifier and its own no-op click action.
                CardUi.CriticalSubtleButton(6, 2, composer, null, EmptyAction.NoOpFirst)
                CardUi.BundleMediumButton(6, 2, composer, null, EmptyAction.NoOpSecond)
                CardUi.BundleMediumAltButton(6, 2, composer, null, EmptyAction.NoOpThird)

                Helpers.endNode(composer, false, true, false, false)
            }
            else -> {
                if (flags and 0xb == 2 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CardUi.ThemedSurface(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    ButtonLambdas.columnContent,
                    composer,
                    1572864,
                    63,
                )
            }
        }
    }

    companion object {
        @JvmField
        val ButtonsColumn: LoadingContent = LoadingContent(0)
    }
}
