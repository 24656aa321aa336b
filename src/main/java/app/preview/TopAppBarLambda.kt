/*
 * Composes the three slots of a top app bar, each as its own box layout node tagged by layoutId as
 * navigationIcon, title or actionIcons so that a parent measure policy can find it. Every slot
 * repeats the same steps: open groups, remember a TopStart box measure policy, create or reuse a
 * node, write the measure policy, composition locals and compound key hash into it, then run the
 * slot's content. The title slot also gets an alpha and optional semantics replacement. The title
 * and action slots run inside TextStyles.ProvideStyle with their own text styles.
 */
package app.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.dispatch4.ContentBoxHelper
import app.util2.Helpers
import app.text.TextStyles
import app.theme.ThemeProvider

class TopAppBarLambda(
    private val horizontalPadding: Float,
    private val centerTitle: Boolean,
    private val navigationIcon: Function2<Composer, Int, Unit>,
    private val title: Function2<Composer, Int, Unit>,
    private val actionIcons: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 3 clear with bit 1 set mark the inputs as unchanged. If the composer is also
        // skipping, the whole bar reuses its previous output.
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Navigation icon slot
            val navigationModifier = Modifier.layoutId("navigationIcon").padding(
                start = TopBarDefaults.HorizontalPadding
            )
            composer.startReplaceableGroup(733328855)
            // A start-aligned box that does not pass minimum constraints on to its child.
            val boxMeasureKt = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The hash and locals are read before the node exists so that they can be written into
            // it below.
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val composeNodeConstructors = ComposeUiNode.Constructor
            val navigationLayoutNode = modifierMaterializerOf(navigationModifier)
            // Checked once here and reused by the other two slots.
            val isApplier = composer.applier is Applier<*>

            if (!isApplier) {
                invalidApplier()
            }

            composer.startReusableNode()
            // On first composition a new node is built from ComposeUiNode.Constructor. On
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(composeNodeConstructors)
            } else {
                composer.useNode()
            }

            val composeNodeSetters = ComposeUiNode.SetMeasurePolicy
            // Updater.set only writes when the value differs from what the node last received, so
            // an unchanged policy is not rewritten.
            Updater(composer).set(boxMeasureKt, composeNodeSetters)
            val composeNodeSetters2 = ComposeUiNode.SetResolvedCompositionLocals
            Updater(composer).set(currentCompositionLocalMap, composeNodeSetters2)
            val composeNodeSetters3 = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when it no longer matches the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                Helpers.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeSetters3)
            }
            Helpers.startContent(0, navigationLayoutNode, SkippableUpdater(composer), composer, 2058660585)
            ContentBoxHelper.invokeContent(navigationIcon, composer, 0, false, true)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Title slot, optionally hidden from accessibility services
            val centerModifier = Modifier.layoutId("title").padding(horizontal = TopBarDefaults.HorizontalPadding)
            // horizontalPadding is used as the alpha value: 0f hides the title while it still
            // occupies its layout space.
            val titleModifier = centerModifier.alpha(horizontalPadding)
            val finalTitleModifier = if (centerTitle) {
                // When centerTitle is true, the title's own semantics are dropped and only what
                // SemanticsLambda.TITLE sets is exposed.
                titleModifier.clearAndSetSemantics(SemanticsLambda.TITLE)
            } else {
                titleModifier
            }

            composer.startReplaceableGroup(733328855)
            val titleBoxMeasureKt = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val titleCurrentCompositeKeyHash = composer.compoundKeyHash
            val titleCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val titleLayoutNode = modifierMaterializerOf(finalTitleModifier)

            if (!isApplier) {
                invalidApplier()
            }

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeConstructors)
            } else {
                composer.useNode()
            }

            Updater(composer).set(titleBoxMeasureKt, composeNodeSetters)
            Updater(composer).set(titleCurrentCompositionLocalMap, composeNodeSetters2)
            if (composer.inserting || composer.rememberedValue() != titleCurrentCompositeKeyHash) {
                Helpers.updateCompositeKeyHash(titleCurrentCompositeKeyHash, composer, titleCurrentCompositeKeyHash, composeNodeSetters3)
            }
            Helpers.startContent(0, titleLayoutNode, SkippableUpdater(composer), composer, 2058660585)
            // The title lambda is wrapped in ContentLambda and handed to TextStyles.ProvideStyle
            // together with TopBarDefaults.TitleTextStyle.
            TextStyles.ProvideStyle(TopBarDefaults.TitleTextStyle, c0.d_2.b(composer, -124442566, ContentLambda(title, 23)), composer, 0x36)
            Helpers.endContent(composer, false, true, false, false)

            // Action icons slot
            val actionModifier = Modifier.layoutId("actionIcons").padding(
                end = TopBarDefaults.HorizontalPadding
            )
            composer.startReplaceableGroup(733328855)
            val actionBoxMeasureKt = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val actionCurrentCompositeKeyHash = composer.compoundKeyHash
            val actionCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val actionLayoutNode = modifierMaterializerOf(actionModifier)

            if (!isApplier) {
                invalidApplier()
            }

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(composeNodeConstructors)
            } else {
                composer.useNode()
            }

            Updater(composer).set(actionBoxMeasureKt, composeNodeSetters)
            Updater(composer).set(actionCurrentCompositionLocalMap, composeNodeSetters2)
            if (composer.inserting || composer.rememberedValue() != actionCurrentCompositeKeyHash) {
                Helpers.updateCompositeKeyHash(actionCurrentCompositeKeyHash, composer, actionCurrentCompositeKeyHash, composeNodeSetters3)
            }
            Helpers.startContent(0, actionLayoutNode, SkippableUpdater(composer), composer, 2058660585)
            // Unlike the title, the action style is read from ThemeProvider.current for this
            // composer rather than from a fixed TopBarDefaults value.
            TextStyles.ProvideStyle(ThemeProvider.current(composer).actionStyle, c0.d_2.b(composer, 776625369, ContentLambda(actionIcons, 24)), composer, 0x30)
            Helpers.endContent(composer, false, true, false, false)
        }
    }
}
