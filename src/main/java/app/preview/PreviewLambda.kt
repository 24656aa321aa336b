/*
 * Turns one integer variant into one of many pieces of composable preview content, all behind a
 * single three-argument function type. A caller invokes the generic invoke with a scope, a
 * Composer and a change mask. invoke chooses one of three typed overloads by variant alone and
 * casts the arguments to match, so a scope of the wrong type fails at that cast. Each overload
 * then branches on variant again, runs the same skip test on the change mask, and either returns
 * early or emits its content into the Composer. Several branches build a row, box or column node
 * by hand through a fixed sequence of composer calls that must stay in order, and the companion
 * holds ready-made instances for some of the variants.
 */
package app.preview

import app.compose.AppContext
import app.compose.errors.ComposeErrors
import app.compose.node.NodeOperations
import app.ui.compose.Arrangement
import app.ui.compose.BadgeScope
import app.ui.compose.BoxMeasurePolicyFactory
import app.compose.ui.ColumnMeasurePolicyFactory
import app.ui.compose.ColumnScope
import app.ui.compose.ContentScope
import app.compose.ui.RowMeasurePolicyFactory
import app.compose.update.Updaters
import app.design.ui.ButtonComponents
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.functional.Alignment
import app.functional.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Preview content lambdas; [variant] selects which content is emitted.
 */
class PreviewLambda(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Emits the ContentScope variants 1, 9, 10, 14, 15, 19, 20, 24 and 26, and any other value
     * falls to the surface in the else branch. invoke routes those nine variants here, plus every
     * value outside 0 to 28. Each branch applies the shared skip test on changed, emits its
     * children into composer and returns, so control never runs on into another case.
     */
    fun invokeContent(scope: ContentScope, composer: Composer, changed: Int) {
        // center is read only by the box policies of variants 10 and 15, and zero is the fixed
        // integer passed to every materialize call. Both are set before the when, so every branch
        // shares them.
        val center = Alignment.Center
        val zero = 0
        // Each branch derives its own modifier from this base Modifier, such as the fill and
        // padding forms, or passes it unchanged, as the rows of variant 1 and the column of
        // variant 24 do.
        val modifier = Modifier
        when (variant) {
            1 -> {
                // This skip test is shared by every branch in the file. 0x51 keeps bits 0, 4 and 6
                // of changed, and only the pattern with bit 4 set and bits 0 and 6 clear equals
                // 16. For example, changed = 18 gives 18 and 81 = 16, so the composer is asked
                // whether it is skipping. changed = 17 gives 17 and 81 = 17, so the body always
                // runs. When the composer is skipping, skipToGroupEnd jumps past this content and
                // the branch returns without emitting anything.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // From here on the branch works on ComposerImpl directly. A Composer of any other
                // type throws ClassCastException at this cast before any row is started.
                val composerImpl = composer as ComposerImpl
                // Each row below emits a layout node inline: measure policy, node, locals, key hash, content.
                composerImpl.startReplaceableGroup(693286680)
                // All five rows receive the same start and top arguments, so their measure
                // policies are built from identical inputs.
                val start = Arrangement.Start
                val top = Alignment.Top
                // The policy is obtained inside the outer group but before the inner one opens.
                // Every node in this file keeps that order, so a new node should take its policy
                // at the same point.
                val firstRowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, top, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current local map are read after the inner group
                // opens, so they reflect this node's position in the composition. Both are then
                // written into the node below.
                val firstKeyHash = composerImpl.compoundKeyHash
                val firstLocals = composerImpl.currentCompositionLocalMap()
                // nodeFactory is fetched once and reused by all five rows. It is passed to
                // createNode only on the inserting path.
                val nodeFactory = NodeOperations.nodeFactory
                // The materializer is built from the unchanged modifier and handed to materialize
                // once the node's properties are set.
                val firstMaterializer = androidx.compose.ui.layout.a_2.k(modifier)
                // The applier type is tested once here, and the stored result is reused by the
                // four later rows. If the applier is not an Applier, ComposeErrors.invalidApplier
                // is called before any node work begins.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                // startReusableNode comes before the create-or-reuse choice. While inserting, a
                // fresh node comes from nodeFactory. When recomposing, useNode moves onto the node
                // already stored at this position.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOperations.setMeasurePolicy
                // The measure policy is set first, then the local map, then the key hash. Every
                // node in this file follows that order.
                Updaters.set(composerImpl, firstRowPolicy, setMeasurePolicy)
                val setLocalMap = NodeOperations.setCompositionLocalMap
                Updaters.set(composerImpl, firstLocals, setLocalMap)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                // The key hash is pushed only when needed: always while inserting, and on
                // recomposition only when the remembered value differs from the current
                // compoundKeyHash. For example, a remembered 42 against a current 42 skips the
                // update, while 42 against 57 calls updateCompositeKeyHash with 57.
                if (composerImpl.inserting || composerImpl.rememberedValue() != firstKeyHash) {
                    ButtonComponents.updateCompositeKeyHash(firstKeyHash, composerImpl, firstKeyHash, setKeyHash)
                }
                // materialize receives the materializer built above, the integer zero and another
                // fixed key literal. It runs after the node's properties are set and before the
                // row's two buttons, which follow directly as its children.
                ButtonComponents.materialize(composerImpl, firstMaterializer, composerImpl, zero, 2058660585)
                // Both buttons in each row share one call shape: null for the first two arguments,
                // a label from ButtonCatalogContent, the composer, and the same trailing pair 384
                // and 3.
                AppContext.ButtonPrimary(null, null, ButtonCatalogContent.primaryLabel, composerImpl, 384, 3)
                AppContext.ButtonPrimarySubtle(null, null, ButtonCatalogContent.primarySubtleLabel, composerImpl, 384, 3)
                // endLayout is the only closing call after the children, and it takes the same
                // four flags for every node in this file. Removing it, or adding a start call
                // without a matching end, leaves the composer's groups unbalanced.
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                // The second row repeats the first block with a fresh policy, key hash, local map
                // and materializer. It reuses start, top, nodeFactory, hasApplier and the three
                // setters, and holds the secondary pair of buttons.
                composerImpl.startReplaceableGroup(693286680)
                val secondRowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, top, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val secondKeyHash = composerImpl.compoundKeyHash
                val secondLocals = composerImpl.currentCompositionLocalMap()
                val secondMaterializer = androidx.compose.ui.layout.a_2.k(modifier)
                // hasApplier here is the value computed for the first row, not a fresh check.
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, secondRowPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, secondLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != secondKeyHash) {
                    ButtonComponents.updateCompositeKeyHash(secondKeyHash, composerImpl, secondKeyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, secondMaterializer, composerImpl, zero, 2058660585)
                AppContext.ButtonSecondary(null, null, ButtonCatalogContent.secondaryLabel, composerImpl, 384, 3)
                AppContext.ButtonSecondarySubtle(null, null, ButtonCatalogContent.secondarySubtleLabel, composerImpl, 384, 3)
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                // The third row follows the same steps and holds the critical pair.
                composerImpl.startReplaceableGroup(693286680)
                val thirdRowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, top, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val thirdKeyHash = composerImpl.compoundKeyHash
                val thirdLocals = composerImpl.currentCompositionLocalMap()
                val thirdMaterializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, thirdRowPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, thirdLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != thirdKeyHash) {
                    ButtonComponents.updateCompositeKeyHash(thirdKeyHash, composerImpl, thirdKeyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, thirdMaterializer, composerImpl, zero, 2058660585)
                AppContext.ButtonCritical(null, null, ButtonCatalogContent.criticalLabel, composerImpl, 384, 3)
                AppContext.ButtonCriticalSubtle(null, null, ButtonCatalogContent.criticalSubtleLabel, composerImpl, 384, 3)
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                // The fourth row follows the same steps and holds the primary and secondary link
                // buttons.
                composerImpl.startReplaceableGroup(693286680)
                val fourthRowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, top, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val fourthKeyHash = composerImpl.compoundKeyHash
                val fourthLocals = composerImpl.currentCompositionLocalMap()
                val fourthMaterializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, fourthRowPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, fourthLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != fourthKeyHash) {
                    ButtonComponents.updateCompositeKeyHash(fourthKeyHash, composerImpl, fourthKeyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, fourthMaterializer, composerImpl, zero, 2058660585)
                AppContext.ButtonLinkPrimary(null, null, ButtonCatalogContent.linkPrimaryLabel, composerImpl, 384, 3)
                AppContext.ButtonLinkSecondary(null, null, ButtonCatalogContent.linkSecondaryLabel, composerImpl, 384, 3)
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                // The fifth row follows the same steps and holds the critical and subtle link
                // buttons.
                composerImpl.startReplaceableGroup(693286680)
                val fifthRowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(start, top, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val fifthKeyHash = composerImpl.compoundKeyHash
                val fifthLocals = composerImpl.currentCompositionLocalMap()
                val fifthMaterializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, fifthRowPolicy, setMeasurePolicy)
                Updaters.set(composerImpl, fifthLocals, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != fifthKeyHash) {
                    ButtonComponents.updateCompositeKeyHash(fifthKeyHash, composerImpl, fifthKeyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, fifthMaterializer, composerImpl, zero, 2058660585)
                AppContext.ButtonLinkCritical(null, null, ButtonCatalogContent.linkCriticalLabel, composerImpl, 384, 3)
                AppContext.ButtonLinkSubtle(null, null, ButtonCatalogContent.linkSubtleLabel, composerImpl, 384, 3)
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                // These five buttons come after the last endLayout, so they are emitted directly
                // in the calling scope rather than inside a row. Each passes an icon in the second
                // argument and the trailing pair 432 and 1, where the row buttons pass null with
                // 384 and 3.
                AppContext.ButtonTertiary(null, ButtonCatalogContent.tertiaryIcon, ButtonCatalogContent.tertiaryLabel, composerImpl, 432, 1)
                AppContext.ButtonPrimary(null, ButtonCatalogContent.primaryIcon, ButtonCatalogContent.primaryIconLabel, composerImpl, 432, 1)
                AppContext.ButtonIcon(null, ButtonCatalogContent.iconButtonIcon, ButtonCatalogContent.iconButtonLabel, composerImpl, 432, 1)
                AppContext.ButtonIconSubtle(null, ButtonCatalogContent.iconSubtleIcon, ButtonCatalogContent.iconSubtleLabel, composerImpl, 432, 1)
                AppContext.ButtonFloating(null, ButtonCatalogContent.floatingIcon, ButtonCatalogContent.floatingLabel, composerImpl, 432, 1)
                return
            }
            // Variant 9 emits three ListRow calls with a growing set of slots. It hands composer
            // on as given, with no cast outside the skip test.
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The first row fills only its content argument, with the pair 196608 and 31.
                AppContext.ListRow(null, null, null, null, null, RowPreviewContent.plainRowContent, composer, 196608, 31)
                // The second row adds leading, headline and trailing slots, and its integer pair
                // becomes 200112 and 17 along with the filled slots.
                AppContext.ListRow(
                    null,
                    RowPreviewContent.leadingSlot,
                    RowPreviewContent.headlineSlot,
                    RowPreviewContent.trailingSlot,
                    null,
                    RowPreviewContent.fullRowContent,
                    composer,
                    200112,
                    17,
                )
                // The third row drops the trailing slot and fills the fifth argument with the
                // value a_2.b builds from 12 and 1. Its pair becomes 221616 and 9.
                AppContext.ListRow(
                    null,
                    RowPreviewContent.paddedLeadingSlot,
                    RowPreviewContent.paddedHeadlineSlot,
                    null,
                    androidx.compose.foundation.layout.a_2.b(12, 1),
                    RowPreviewContent.paddedRowContent,
                    composer,
                    221616,
                    9,
                )
                return
            }
            // Variant 10 wraps one sheet layout in a box whose modifier comes from d_2.c applied
            // to modifier with 1.0f. The box node is built with the same call sequence as the rows
            // of variant 1, under box group key 733328855.
            10 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                // The box policy is built from center, false and 6, and variant 15 uses the same
                // arguments. Variant 20 passes Alignment.TopStart and 0 instead.
                val boxPolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(center, false, composerImpl, 6)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = NodeOperations.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(fillModifier)
                // Because this branch builds a single node, the applier check is written inline
                // rather than stored for reuse.
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, boxPolicy, NodeOperations.setMeasurePolicy)
                Updaters.set(composerImpl, locals, NodeOperations.setCompositionLocalMap)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ButtonComponents.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, materializer, composerImpl, zero, 2058660585)
                // SheetLayout is the box's only child, placed between materialize and endLayout.
                // It takes a sample, title, body, actions and footer, with null in the fifth,
                // seventh and eighth positions.
                AppContext.SheetLayout(
                    PreviewSamples.sheetSample,
                    DialogPreviewContent.sheetTitle,
                    DialogPreviewContent.sheetBody,
                    DialogPreviewContent.sheetActions,
                    null,
                    DialogPreviewContent.sheetFooter,
                    null,
                    null,
                    composerImpl,
                    200118,
                    208,
                )
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                return
            }
            // Variant 14 emits three dialog section styles in sequence. Each gets its own sample,
            // a modifier from d_2.d with 1.0f, and the same pair 3126 and 4. No wrapping node is
            // built, so all three land directly in the calling scope.
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // DialogSection comes from DialogSections, while the stacked and icons forms come
                // from AppContext. All three share one argument layout.
                DialogSections.DialogSection(
                    PreviewSamples.dialogSectionSample,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    DialogPreviewContent.dialogSectionContent,
                    composer,
                    3126,
                    4,
                )
                AppContext.DialogSectionStacked(
                    PreviewSamples.dialogStackedSample,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    DialogPreviewContent.dialogStackedContent,
                    composer,
                    3126,
                    4,
                )
                AppContext.DialogSectionIcons(
                    PreviewSamples.dialogIconsSample,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    DialogPreviewContent.dialogIconsContent,
                    composer,
                    3126,
                    4,
                )
                return
            }
            // Variant 15 mirrors variant 10 step for step, box key and policy included. The box
            // holds SheetLayoutCompact, which takes one argument fewer and gets null where variant
            // 10 supplies a footer.
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(center, false, composerImpl, 6)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = NodeOperations.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(fillModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, boxPolicy, NodeOperations.setMeasurePolicy)
                Updaters.set(composerImpl, locals, NodeOperations.setCompositionLocalMap)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ButtonComponents.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, materializer, composerImpl, zero, 2058660585)
                // The compact sheet takes the pair 3510 and 112, against 200118 and 208 for the
                // full sheet in variant 10.
                AppContext.SheetLayoutCompact(
                    PreviewSamples.compactSheetSample,
                    DialogPreviewContent.compactTitle,
                    DialogPreviewContent.compactBody,
                    DialogPreviewContent.compactActions,
                    null,
                    null,
                    null,
                    composerImpl,
                    3510,
                    112,
                )
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                return
            }
            // Variant 19 has the same shape as variant 14 but uses the content samples. Its third
            // section is DialogSectionInline instead of the icons form.
            19 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                DialogSections.DialogSection(
                    PreviewSamples.contentSectionSample,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    DialogPreviewContent.contentSectionContent,
                    composer,
                    3126,
                    4,
                )
                AppContext.DialogSectionStacked(
                    PreviewSamples.contentStackedSample,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    DialogPreviewContent.contentStackedContent,
                    composer,
                    3126,
                    4,
                )
                AppContext.DialogSectionInline(
                    PreviewSamples.contentInlineSample,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    DialogPreviewContent.contentInlineContent,
                    composer,
                    3126,
                    4,
                )
                return
            }
            // Variant 20 builds a box around one ActionCard. The box modifier comes from a_2.r
            // applied to modifier with 16, and the box policy uses Alignment.TopStart with 0 as
            // its last argument.
            20 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, 16)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(Alignment.TopStart, false, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = NodeOperations.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, boxPolicy, NodeOperations.setMeasurePolicy)
                Updaters.set(composerImpl, locals, NodeOperations.setCompositionLocalMap)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ButtonComponents.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, materializer, composerImpl, zero, 2058660585)
                // ActionCard receives a title, a body and two actions, with null in the fifth
                // argument, and is the box's only child.
                AppContext.ActionCard(
                    DialogPreviewContent.cardTitle,
                    DialogPreviewContent.cardBody,
                    DialogPreviewContent.cardPrimaryAction,
                    DialogPreviewContent.cardSecondaryAction,
                    null,
                    composerImpl,
                    3510,
                    16,
                )
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                return
            }
            // Variant 24 builds a single column node under group key -483455358 and places six
            // settings rows inside it as its children.
            24 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                // The column policy comes from Arrangement.Top and Alignment.Start with 0, built
                // at the same point where the row and box branches build theirs.
                val columnPolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap()
                val nodeFactory = NodeOperations.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    ComposeErrors.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, columnPolicy, NodeOperations.setMeasurePolicy)
                Updaters.set(composerImpl, locals, NodeOperations.setCompositionLocalMap)
                val setKeyHash = NodeOperations.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ButtonComponents.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ButtonComponents.materialize(composerImpl, materializer, composerImpl, zero, 2058660585)
                // Each SettingsRow takes its two integers first and the composer fourth. The
                // integer pair changes with which of the leading, supporting and trailing slots
                // are filled. The icon and trailing rows fill the same slots and pass the same
                // pair, 12607878 and 106. Every row ends with false.
                AppContext.SettingsRow(
                    12582918, 126, null, composerImpl, null, PreviewSamples.basicRowSample,
                    null, null, null, SettingsPreviewContent.basicRowContent, false,
                )
                AppContext.SettingsRow(
                    12585990, 118, null, composerImpl, null, PreviewSamples.supportingRowSample,
                    null, SettingsPreviewContent.supportingRowSupporting, null, SettingsPreviewContent.supportingRowContent, false,
                )
                AppContext.SettingsRow(
                    12607878, 106, null, composerImpl, null, PreviewSamples.iconRowSample,
                    SettingsPreviewContent.iconRowLeading, null, SettingsPreviewContent.iconRowTrailing,
                    SettingsPreviewContent.iconRowContent, false,
                )
                AppContext.SettingsRow(
                    12610950, 98, null, composerImpl, null, PreviewSamples.fullRowSample,
                    SettingsPreviewContent.fullRowLeading, SettingsPreviewContent.fullRowSupporting,
                    SettingsPreviewContent.fullRowTrailing, SettingsPreviewContent.fullRowContent, false,
                )
                AppContext.SettingsRow(
                    12607878, 106, null, composerImpl, null, PreviewSamples.trailingRowSample,
                    SettingsPreviewContent.trailingRowLeading, null, SettingsPreviewContent.trailingRowTrailing,
                    SettingsPreviewContent.trailingRowContent, false,
                )
                // The toggle row has a different call shape: label third, composer eighth, and the
                // pair 1573248 and 59 last.
                AppContext.SettingsToggleRow(
                    null, null, SettingsPreviewContent.toggleRowLabel, null, false, null,
                    SettingsPreviewContent.toggleRowContent, composerImpl, 1573248, 59,
                )
                // This closes the column after its sixth child, using the same flags as every
                // other endLayout call.
                ButtonComponents.endLayout(composerImpl, false, true, false, false)
                return
            }
            // Variant 26 emits a Surface with only a bottom bar and the simple body. No node is
            // built here, so the surface goes straight into the calling scope.
            26 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                SurfaceComponent.Surface(
                    null, null, DialogsRes.bottomBar, 0L, 0L, null, null, null, null,
                    DialogsRes.simpleBody, composer, 805306752, 507,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached by any variant that matches no case above. Given invoke's routing, that
                // means only values outside 0 to 28. It emits a Surface with both a top bar and
                // the full bottom bar and passes the pair 805306800 and 505, against variant 26's
                // 805306752 and 507.
                SurfaceComponent.Surface(
                    null, DialogsRes.topBar, DialogsRes.fullBottomBar, 0L, 0L, null, null, null, null,
                    DialogsRes.fullBody, composer, 805306800, 505,
                )
                return
            }
        }
    }

    /**
     * This is the entry point through the Function3 type. Arguments arrive untyped, so each case
     * casts p1 to the scope its target overload expects, p2 to Composer, and p3 to Number before
     * taking its Int. Variants 1, 9, 10, 14, 15, 19, 20, 24 and 26 go to invokeContent; 25 and 28
     * go to the ColumnScope overload; the remaining values from 0 to 28 go to the BadgeScope
     * overload; anything else goes to invokeContent. For example, variant 11 with a BadgeScope
     * ends in Text "Confirm", while the same variant with a ContentScope throws ClassCastException
     * at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Variant 1 is the only value from 0 to 8 sent to invokeContent, so it needs a
            // ContentScope while its neighbours need a BadgeScope.
            1 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            2 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            4 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Variants 9 and 10 both need a ContentScope, unlike 11 to 13 just below.
            9 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            11 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            14 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            15 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            16 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            17 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            18 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            19 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            20 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            21 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            22 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            23 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            24 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Variant 25 is one of the two values that expect a ColumnScope. The other is 28.
            25 -> {
                invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            26 -> {
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            // Variant 27 has no case of its own in the BadgeScope overload, so it ends in that
            // overload's else branch.
            27 -> {
                invoke(p1 as BadgeScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            28 -> {
                invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Values outside 0 to 28, negatives included, land here and then in
                // invokeContent's else branch.
                invokeContent(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Handles the ColumnScope variants 25 and 28. Both branches run the same skip test and emit
     * the same PlaceholderBox, with a modifier from d_2.c applied to modifier with 1.0f and the
     * pair 6 and 0, so the two variants produce identical content.
     */
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (variant) {
            25 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.PlaceholderBox(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), composer, 6, 0)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.PlaceholderBox(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), composer, 6, 0)
                return
            }
        }
    }

    /**
     * Handles the BadgeScope variants. Variants 0, 11, 12, 13, 16, 17, 18, 21 and 22 each emit one
     * Text with a fixed string. Variant 23 emits an Icon. Variants 2 to 8 emit nothing. Any other
     * value, which from invoke means only 27, emits the full-screen action text.
     */
    fun invoke(scope: BadgeScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Every Text call in this overload passes its string first, null or zero for the
                // optional arguments, then the composer and the trailing triple 6, 0 and 262142.
                // Only the string changes between branches.
                AppContext.Text(
                    "Text", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            // In variants 2 to 8 the skip test still runs. Whether or not skipToGroupEnd is
            // called, the branch returns with nothing emitted, so these variants always produce
            // empty content.
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            8 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            11 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 11, 16 and 21 all emit the same "Confirm" text, so the three produce
                // identical output.
                AppContext.Text(
                    "Confirm", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 12 and 17 both emit "Delete", and variants 13, 18 and 22 all emit
                // "Dismiss".
                AppContext.Text(
                    "Delete", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.Text(
                    "Dismiss", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.Text(
                    "Confirm", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.Text(
                    "Delete", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.Text(
                    "Dismiss", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            21 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.Text(
                    "Confirm", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppContext.Text(
                    "Dismiss", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 262142,
                )
                return
            }
            23 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The Icon's painter comes from painterResource, called with the composer, a fixed
                // key and a resource id. The other Icon arguments are null or 0L, followed by the
                // pair 56 and 28.
                val composerImpl = composer as ComposerImpl
                AppContext.Icon(
                    ButtonComponents.painterResource(composerImpl, -1134715724, 2131231245, composerImpl, false),
                    null,
                    null,
                    null,
                    0L,
                    composer,
                    56,
                    28,
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reached from invoke only by variant 27, whose content is this single text.
                AppContext.Text(
                    "Custom full screen action", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false,
                    0, 0, null, null, composer, 6, 0, 262142,
                )
                return
            }
        }
    }

    /**
     * These are shared instances for the listed variants. A PreviewLambda holds no state beyond
     * variant, so one instance can serve every place that needs its content. What each field emits
     * is fixed by its variant through invoke's routing, not by its name.
     */
    companion object {
        /**
         * Variant 0 takes a BadgeScope and emits Text "Text".
         */
        @JvmField
        val badgeBundleTop = PreviewLambda(0)

        /**
         * Variant 2 takes a BadgeScope and emits nothing once the skip test has run.
         */
        @JvmField
        val emptyContentTwo = PreviewLambda(2)

        /**
         * Variant 3 behaves like variant 2, with empty content.
         */
        @JvmField
        val emptyContentThree = PreviewLambda(3)

        /**
         * Variant 4 behaves like variant 2, with empty content.
         */
        @JvmField
        val emptyContentFour = PreviewLambda(4)

        /**
         * Variant 5 behaves like variant 2, with empty content.
         */
        @JvmField
        val emptyContentFive = PreviewLambda(5)

        /**
         * Variant 6 behaves like variant 2, with empty content.
         */
        @JvmField
        val emptyContentSix = PreviewLambda(6)

        /**
         * Variant 7 behaves like variant 2, with empty content.
         */
        @JvmField
        val emptyContentSeven = PreviewLambda(7)

        /**
         * Variant 8 behaves like variant 2, with empty content.
         */
        @JvmField
        val emptyContentEight = PreviewLambda(8)

        /**
         * Variant 11 takes a BadgeScope and emits Text "Confirm".
         */
        @JvmField
        val confirmButton = PreviewLambda(11)

        /**
         * Variant 12 takes a BadgeScope and emits Text "Delete".
         */
        @JvmField
        val deleteButton = PreviewLambda(12)

        /**
         * Variant 13 takes a BadgeScope and emits Text "Dismiss".
         */
        @JvmField
        val dismissButton = PreviewLambda(13)

        /**
         * Variant 14 goes to invokeContent, so it must be invoked with a ContentScope. It emits
         * the three dialog section styles.
         */
        @JvmField
        val dialogPreview = PreviewLambda(14)

        /**
         * Variant 16 takes a BadgeScope and emits Text "Confirm", the same output as variant 11.
         */
        @JvmField
        val primaryButton = PreviewLambda(16)

        /**
         * Variant 17 takes a BadgeScope and emits Text "Delete", a plain text with no link styling
         * applied here.
         */
        @JvmField
        val deleteLinkButton = PreviewLambda(17)

        /**
         * Variant 18 takes a BadgeScope and emits Text "Dismiss".
         */
        @JvmField
        val dismissLinkButton = PreviewLambda(18)

        /**
         * Variant 19 needs a ContentScope and emits the content-sample dialog sections, including
         * the inline form.
         */
        @JvmField
        val dialogContent = PreviewLambda(19)

        /**
         * Variant 21 takes a BadgeScope and emits Text "Confirm".
         */
        @JvmField
        val confirmButtonAlt = PreviewLambda(21)

        /**
         * Variant 22 takes a BadgeScope and emits Text "Dismiss".
         */
        @JvmField
        val dismissLinkAlt = PreviewLambda(22)

        /**
         * Variant 23 takes a BadgeScope and emits an Icon from painterResource, with no text.
         */
        @JvmField
        val subtleButton = PreviewLambda(23)

        /**
         * Variant 25 must be invoked with a ColumnScope and emits the filling PlaceholderBox.
         */
        @JvmField
        val previewItem = PreviewLambda(25)

        /**
         * Variant 27 takes a BadgeScope and emits Text "Custom full screen action" through the
         * overload's else branch.
         */
        @JvmField
        val scopeHandler = PreviewLambda(27)

        /**
         * Variant 28 must be invoked with a ColumnScope and emits the same PlaceholderBox as
         * variant 25.
         */
        @JvmField
        val itHandler = PreviewLambda(28)
    }
}
