/*
 * Maps one integer tag to one of many composable bodies, measure blocks, a draw step and two plain
 * callbacks, all inside a single two-argument function object. The tag, a receiver and a payload
 * are fixed at construction, and each branch casts them to the types it expects, so a tag paired
 * with the wrong objects fails with a ClassCastException. Calls enter through invoke(p1, p2),
 * which either runs a non-composable branch directly or unwraps a Composer and change mask and
 * forwards to the composable overload. Measure tags go through measure(), and tag 2 builds a tag 1
 * instance for the content it subcomposes.
 */
package app.compose5

import actions.ContentHelpers
import actions.ListItem
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window
import animation.AnimatedScope
import buttons.Buttons
import cards.CardUi
import categories.CategoryActions
import categories.CategoryState
import chips.Chips
import com.velnedex.common.android.CrashActivity
import app.coroutine.ComposeHelpers
import app.coroutine.CoroutineScope
import composable.ComposableLambda
import app.frame.lambda.ComposableLambdas
import controls.IconButtons
import crash.CrashContent
import crash.CrashLogEffect
import density.Density
import devices.Printer
import drawing.DrawScope
import effects.ItemRemover
import extensions.DividerCompose
import form.FormState
import geometry.Offset
import graphics.ColorFilter
import graphics.ImageAsset
import input.InputState
import insets.WindowInsetsController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import labels.DescriptionLambda
import layouts.Arrangements
import layouts.BoxPolicies
import app.ui.compose.ColumnScope
import layouts.FlowPolicies
import layouts.PaddingValues
import layouts.RowPolicies
import layouts.RowScopeInstance
import lazy.FlowHolder
import lazy.ItemHolder
import lazy.ItemProvider
import lazy.ItemContentFactory as SaveableStateHolder
import lazy.ScopeHolder
import lazyitems.PresentItem
import locals.AppLocals
import measure.ContentScales
import app.compose.MeasurePolicy
import app.compose.MeasureResult
import measure.MeasureScope
import measure.ModelHolder
import media.ImageSource
import messages.MessageSingletons
import model.Category
import modifiers.Alignments
import app.functional.Modifier
import modifiers.ModifierCompanion
import navactions.NavigateLambda
import navactions.PageLambda
import navcompose.ComposableDestination
import navcompose.DialogDestination
import navigation.NavBackStackEntry
import navigation.NavController
import node.CallbackLambda
import node.ComposeNodeSetters
import app.util2.Helpers
import pager.PagerState
import paging.HintState
import paging.LoadType
import paging.ViewportHint
import androidx.compose.ui.graphics.painter.Painter
import platform.PlatformLocals
import popup.PopupContentLambda
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupPositionLambda
import popup.PopupSemantics
import preview.PreviewLambda
import preview.PreviewSingletons
import printers.PrinterState
import printers.PrinterStatusLambda
import printerscreen.PrinterScreenState
import printerscreen.PrinterSingletons
import app.frame.Applier
import app.frame.Composer
import runtime.ComposerDefaults
import app.frame.ComposerImpl
import app.frame.currentLocalMap
import app.frame.changedBoolean
import app.frame.end
import app.frame.isSkipping
import runtime.Effects
import runtime.MutableState
import runtime.SnapshotState
import runtime.State
import scan.ScanContentInit
import scan.ScanContentState
import scanlist.ScanItem
import screens.ScreenComposables
import semantics.Semantics
import shapes.Shapes
import singletons.DialogSingletons
import tablabels.TabSingletons
import app.ui.animated.Tabs
import text.TextComposables
import theme.AppTheme
import tokens.PaddingTokens
import tokens.SizeTokens
import tokens.StyleProvider
import tokens.Typography
import toolbar.ToolbarState
import topbar.TopBars
import units.Constraints
import vector.VectorGroup
import widgets.ComposeUtils
import geometry.packedValue
import units.packedValue
import app.frame.startReusableGroup
import navcompose.content
import navcompose.invoke
import tokens.bodyStyle
import theme.value
import app.compose.measure
import measure.subcompose

/**
 * Lambda shared by several composables; [`$tag`] selects which body runs.
 */
class ComposeLambda(@JvmField val `$tag`: Int, @JvmField val receiver: Any?, @JvmField val payload: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Runs the layout measure for tags 2 and 4; invoke(p1, p2) unwraps the packed Constraints
     * value before calling here. Tag 2 subcomposes the payload content and measures it with the
     * receiver's MeasurePolicy. Every other tag treats receiver and payload as a state holder and
     * a measure function.
     */
    fun measure(`$this$Layout`: MeasureScope, constraints: Long): MeasureResult? {
        when (`$tag`) {
            2 -> {
                val holder = androidx.compose.foundation.layout.c_2(`$this$Layout`, constraints)
                val slotId = Unit
                // The tag 1 instance carries the payload content as its receiver and the freshly
                // built holder as its payload, so invoke(composer, changed) on tag 1 later calls
                // that content with this holder.
                val inner = ComposeLambda(1, payload as Function3<Any?, Any?, Any?, Any?>, holder)
                val marker = ComposableLambdas.marker
                // Unit is the subcomposition slot id, so every measure pass reuses the same slot
                // rather than adding a new one.
                val measurables = `$this$Layout`.subcompose(slotId, ComposableLambda(inner, true, -1945019079))
                // The measurables returned by subcompose go straight to the receiver policy, and
                // its MeasureResult is returned unchanged.
                return (receiver as MeasurePolicy).measure(`$this$Layout`, measurables, constraints)
            }
            else -> {
                // Tag 4 wraps the receiver state holder together with the measure scope, then
                // passes that wrapper and a rebuilt Constraints object to the payload function.
                val holder2 = ScopeHolder(receiver as SaveableStateHolder, `$this$Layout`)
                return (payload as Function2<Any?, Any?, Any?>).invoke(holder2, Constraints(constraints)) as MeasureResult?
            }
        }
    }

    /**
     * Entry point for every call made through Function2. Tags 0, 17 and 24 run without a composer,
     * tags 2 and 4 measure, and all other tags are treated as composable calls where p1 is the
     * Composer and p2 is the change mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$tag`) {
            0 -> {
                val drawScope = p1 as DrawScope
                val offset = (p2 as Offset).packedValue
                // The divider is drawn before drawContent, so the content paints over it. The
                // incoming offset is then stored into the payload LongRef for the caller to read
                // after drawing.
                DividerCompose.drawDivider(receiver as Density, drawScope)
                drawScope.drawContent()
                (payload as Ref.LongRef).element = offset
                return Unit
            }
            1 -> {
                // Tags 1, 3, 5 and every unlisted tag all forward to the composable overload
                // below, which picks the actual body by tag again.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            2 -> {
                // size-measure policy bridge: (MeasureScope, Constraints)
                return measure(p1 as MeasureScope, (p2 as Constraints).packedValue)
            }
            4 -> {
                // Tag 4 has no case in measure(), so it falls into that method's else branch, the
                // state-holder measure path.
                return measure(p1 as MeasureScope, (p2 as Constraints).packedValue)
            }
            17 -> {
                // The receiver decides which hint state is updated, and the payload is the hint
                // itself, which may be null.
                applyHint(p1 as HintState, p2 as HintState, receiver as LoadType, payload as ViewportHint?)
                return Unit
            }
            24 -> {
                // p1 is the only argument used here; p2 is ignored.
                launchImageLoad(p1 as ImageAsset?)
                return Unit
            }
            5 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Each branch runs its body unless the masked change bits equal 2 and the composer reports it
     * may skip. A branch that does not run falls through to skipToGroupEnd at the end. With mask
     * 3, changed = 6 gives 2, which permits a skip, while changed = 7 gives 3, which forces the
     * body to run.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (`$tag`) {
            1 -> {
                // Tag 1 is the only branch that skips inline and returns. The body then calls the
                // receiver content with the payload holder and a change mask of 0.
                if ((changed and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return
                }
                (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(payload as androidx.compose.foundation.layout.c_2, composer, 0)
                return
            }
            3 -> {
                // Tag 3 composes one item of a keyed list and keeps that item bound to its key
                // even when positions shift between compositions.
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val holder = receiver as SaveableStateHolder
                    // The provider is read fresh on each composition, so the count and keys below
                    // reflect the current list contents.
                    val intermediateState = holder.itemProvider.invoke() as ItemProvider
                    val item = payload as ItemHolder
                    var index = item.index
                    val itemCount = intermediateState.itemCount()
                    val key = item.key
                    // The cached index may be stale; look the key up again
                    if (index >= itemCount || intermediateState.keyAt(index) != key) {
                        // Example: cached index 5 with 4 items fails the bound check, so the key
                        // is searched again. If the key is now at 2, item.index becomes 2. If the
                        // key is gone, indexOf gives -1 and the stale cached index is left
                        // untouched.
                        index = intermediateState.indexOf(key)
                        if (index != -1) {
                            item.index = index
                        }
                    }
                    val indexIsValid = index != -1
                    val impl = composer as ComposerImpl
                    // The reusable group is keyed on whether the index is valid, so a missing key
                    // deactivates the item's group instead of composing it at a wrong position.
                    impl.startReusableGroup(indexIsValid)
                    val validChanged = impl.changedBoolean(indexIsValid)
                    if (indexIsValid) {
                        // The item composes through the stable state holder with the resolved
                        // index and its key, which lets saved state follow the key rather than the
                        // position.
                        PresentItem.skippableItem(intermediateState, holder.stateHolder, index, item.key, impl, 0)
                    } else {
                        impl.deactivateToEndGroup(validChanged)
                    }
                    impl.endReusableGroup()
                    impl.startReplaceableGroup(-715770114)
                    // The disposer is remembered per ItemHolder instance and rebuilt only when a
                    // different holder arrives or the slot is still empty.
                    val invalid = impl.changedInstance(item)
                    var dispose = impl.rememberedValue()
                    if (invalid || dispose === ComposerDefaults.empty) {
                        dispose = ItemRemover(item, 14)
                        impl.updateRememberedValue(dispose)
                    }
                    val effect = dispose as Function1<Any?, Any?>
                    impl.end(false)
                    // The disposable effect is keyed on the item key, so it is disposed and set up
                    // again only when the key changes, not when the index moves.
                    Effects.disposableEffect(key, effect, impl)
                    return
                }
            }
            5 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val flowHolder = receiver as FlowHolder
                    // The remembered holder is assigned before the payload content runs, so during
                    // this call wrappedHolder already refers to the holder that belongs to this
                    // composition.
                    val stateHolder = ComposeHelpers.rememberStateHolder(composer)
                    flowHolder.wrappedHolder.value = stateHolder
                    (payload as Function3<Any?, Any?, Any?, Any?>).invoke(flowHolder, composer, 0)
                    return
                }
            }
            6 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    describedBox(composer)
                    return
                }
            }
            7 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    paddedRow(composer)
                    return
                }
            }
            8 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    styledContent(composer)
                    return
                }
            }
            9 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    lifecycleContent()
                    return
                }
            }
            10 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    vectorGroup(composer)
                    return
                }
            }
            11 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    activeContent(composer)
                    return
                }
            }
            12 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    labeledText(composer)
                    return
                }
            }
            13 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    dialogButton(composer)
                    return
                }
            }
            14 -> {
                if ((changed and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    popupContent(composer)
                    return
                }
            }
            15 -> {
                // From tag 15 on, the mask is 11 instead of 3. Example: changed = 10 gives 10, not
                // 2, so the body runs even if the composer could skip; changed = 2 permits a skip.
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    dialogEntry(composer)
                    return
                }
            }
            16 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    destinationEntry(composer)
                    return
                }
            }
            18 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    crashScreen(composer)
                    return
                }
            }
            19 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    categoryChips(composer)
                    return
                }
            }
            20 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    backTopBar(composer)
                    return
                }
            }
            21 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    aspectImage(composer)
                    return
                }
            }
            22 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    itemImage(composer)
                    return
                }
            }
            23 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    animatedMessage(composer)
                    return
                }
            }
            25 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    inputField(composer)
                    return
                }
            }
            26 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    pageTabs(composer)
                    return
                }
            }
            27 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    printerStatus(composer)
                    return
                }
            }
            28 -> {
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    printerTopBar(composer)
                    return
                }
            }
            else -> {
                // Unlisted tags, including any tag outside those handled above, end up rendering
                // the image preview.
                if ((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    imagePreview(composer)
                    return
                }
            }
        }
        (composer as ComposerImpl).skipToGroupEnd()
        return
    }

    /**
     * Draws the payload content inside a top-start Box whose modifier adds horizontal padding
     * tokens and a semantics block built from a string resource.
     */
    private fun describedBox(composer: Composer) {
        val configurationLocal = PlatformLocals.localConfiguration
        val impl = composer as ComposerImpl
        // The configuration value is read and then discarded. Reading the composition local still
        // ties this body to configuration changes, so the string below is loaded again when the
        // configuration changes.
        impl.consume(configurationLocal)
        val description = (impl.consume(PlatformLocals.localContext) as Context).resources.getString(2131951886)
        val padded = androidx.compose.foundation.layout.d_2.n(receiver as Modifier, PaddingTokens.start, 0.0f, PaddingTokens.end, 10)
        impl.startReplaceableGroup(-874813489)
        // The semantics lambda is remembered and rebuilt only when the resolved description string
        // differs from the previous composition.
        val invalid = impl.changed(description)
        var properties = impl.rememberedValue()
        if (invalid || properties === ComposerDefaults.empty) {
            properties = DescriptionLambda(description, 2)
            impl.updateRememberedValue(properties)
        }
        val semanticsBlock = properties as Function1<Any?, Unit>
        impl.end(false)
        val modifier = padded.then(Semantics.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock))
        val content = payload as Function2<Any?, Any?, Any?>
        impl.startReplaceableGroup(733328855)
        // The layout node below follows a fixed sequence: remember the policy, capture the
        // compound key hash and local map, start the node, create it on first insertion or reuse
        // it afterwards, apply setters, materialize the modifier, emit the children, then close
        // the groups.
        val policy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, true, impl, 48)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        // Emitting a layout node requires an Applier. Any other applier ends in the error path and
        // a thrown NullPointerException before a node is started.
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        // While inserting, a new node is created from the factory. On recomposition the existing
        // node is reused, and the setters below update it in place.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        // The key hash is written on insertion, or when the remembered value differs from the
        // current hash, so an unchanged node skips that write.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        // The children are emitted after materialize and before the two end calls, so they belong
        // inside this Box node.
        ContentHelpers.invokeContent(content, impl, 0, false, true)
        impl.end(false)
        impl.end(false)
    }

    /**
     * Builds a center-arranged, vertically centered Row whose modifier combines the size tokens
     * with the receiver's PaddingValues, then calls the payload row content with RowScopeInstance.
     */
    private fun paddedRow(composer: Composer) {
        val modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.a(ModifierCompanion.INSTANCE,
                SizeTokens.minWidth, SizeTokens.minHeight), receiver as PaddingValues)
        val arrangement = Arrangements.center
        val content = payload as Function3<Any?, Any?, Any?, Any?>
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(693286680)
        val policy = RowPolicies.rememberRowPolicy(arrangement, Alignments.centerVertically, impl, 54)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        content.invoke(RowScopeInstance.INSTANCE, impl, 6)
        // The helper closes the groups opened for the Row node in one call instead of the separate
        // end calls used in describedBox.
        Helpers.endGroups(impl, false, true, false, false)
    }

    private fun styledContent(composer: Composer) {
        // The receiver Typography's body style is handed to the provider together with the payload
        // content, which runs under that style.
        StyleProvider.provide((receiver as Typography).bodyStyle, payload as Function2<Any?, Any?, Any?>, composer, 0)
    }

    private fun lifecycleContent() {
        androidx.lifecycle.l0_2.v(receiver)
        throw NullPointerException()
    }

    private fun vectorGroup(composer: Composer) {
        // The receiver vector group is rendered with the payload map passed alongside it; both
        // trailing change and default masks are 0.
        ScreenComposables.renderVectorGroup(receiver as VectorGroup, payload as Map<*, *>, composer, 0, 0)
    }

    private fun activeContent(composer: Composer) {
        // The visibility flag is read from a state value, so this body recomposes when that state
        // changes.
        val visible = (receiver as ModelHolder).visible.value as Boolean
        val content = payload as Function2<Any?, Any?, Any?>
        val impl = composer as ComposerImpl
        // The reusable group is keyed on visibility. When visibility is false, the group is
        // deactivated instead of composed, and the changed flag tells the composer whether it just
        // flipped.
        impl.startReusableGroup(visible)
        val visibleChanged = impl.changedBoolean(visible)
        if (visible) {
            content.invoke(impl, 0)
        } else {
            impl.deactivateToEndGroup(visibleChanged)
        }
        impl.endReusableGroup()
    }

    private fun labeledText(composer: Composer) {
        TextComposables.labeledText(receiver as String, payload as String, composer)
    }

    /**
     * Draws a button with shared content whose click handler is built from the receiver array and
     * the payload snapshot state.
     */
    private fun dialogButton(composer: Composer) {
        val content = DialogSingletons.content
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(493252433)
        val values = receiver as Array<Any?>
        // changedInstance compares by identity, so a new array with equal elements still rebuilds
        // the click handler.
        val invalid = impl.changedInstance(values)
        val state = payload as SnapshotState
        var onClick = impl.rememberedValue()
        if (invalid || onClick === ComposerDefaults.empty) {
            onClick = ListItem(20, state, values)
            impl.updateRememberedValue(onClick)
        }
        val click = onClick as Function0<Unit>
        impl.end(false)
        // The trailing 6 and 508 are the change and default masks for the button call; the nulls
        // and zeros fill parameters that rely on the button's defaults.
        Buttons.button(content, click, null, null, null, null, 0L, 0L, null, impl, 6, 508)
    }

    /**
     * Lays out popup content with PopupMeasurePolicy. A positioning callback is attached to the
     * modifier, and the node is shown only after the layout reports that its position can be
     * calculated.
     */
    private fun popupContent(composer: Composer) {
        val modifier = Semantics.semantics(ModifierCompanion.INSTANCE, false, PopupSemantics.properties)
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(1511665070)
        val popupLayout = receiver as PopupLayout
        // The positioning callback is remembered per PopupLayout instance, so a different layout
        // object gets a fresh callback bound to it.
        val invalid = impl.changedInstance(popupLayout)
        var onPositioned = impl.rememberedValue()
        if (invalid || onPositioned === ComposerDefaults.empty) {
            onPositioned = PopupPositionLambda(popupLayout, 1)
            impl.updateRememberedValue(onPositioned)
        }
        val positioned = onPositioned as Function1<Any?, Unit>
        impl.end(false)
        // Keep the popup invisible until its position can be calculated
        val visibleModifier = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.m(modifier, positioned),
                if (!popupLayout.canCalculatePosition) 0.0f else 1.0f)
        // The content lambda reads from the payload State, which lets the shown content change
        // without rebuilding this wrapper.
        val content = ComposableLambdas.composableLambda(impl, 606497925, PopupContentLambda(payload as State, 2))
        impl.startReplaceableGroup(1406149896)
        val policy = PopupMeasurePolicy.INSTANCE
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(visibleModifier)
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        content.invoke(impl, 6)
        impl.end(false)
        // These four end calls close, in order, the content group, the node, and the two
        // replaceable groups opened above; the true argument marks the node boundary.
        impl.end(true)
        impl.end(false)
        impl.end(false)
    }

    /**
     * Invokes the receiver dialog destination's content with the payload back stack entry.
     */
    private fun dialogEntry(composer: Composer) {
        (receiver as DialogDestination).content.invoke(payload as NavBackStackEntry, composer, 8)
    }

    /**
     * Composes a navigation destination's content with the payload animated scope and the receiver
     * back stack entry.
     */
    private fun destinationEntry(composer: Composer) {
        val navEntry = receiver as NavBackStackEntry
        // An entry without a destination throws NullPointerException with the message below
        // instead of reaching the cast.
        val destination = navEntry.destination
                ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.compose.ComposeNavigator.Destination")
        val composableDestination = destination as ComposableDestination
        val scope = payload as AnimatedScope
        composableDestination.content.invoke(scope, navEntry, composer, 72)
    }

    /**
     * Provides a WindowInsetsController built from the crash activity's window and decor view to
     * the crash content, then starts a logging effect for the payload message.
     */
    private fun crashScreen(composer: Composer) {
        val insetsLocal = AppLocals.windowInsets
        val activity: Activity = receiver as CrashActivity
        val window: Window = activity.window
        val decorView: View = activity.window.decorView
        val message = payload as String
        // The content lambda is remembered under a fixed key, and CrashContent receives the same
        // message string that the effect logs.
        ComposeUtils.provideLocal(insetsLocal.provides(WindowInsetsController(window, decorView)),
                ComposableLambdas.rememberComposableLambda(310806004, CrashContent(message, 0), composer), composer, 56)
        val key = Unit
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(2421228)
        // The effect block is rebuilt when the message changes, but the effect key is Unit, so the
        // key itself never changes between compositions.
        val invalid = impl.changed(message)
        var effect = impl.rememberedValue()
        if (invalid || effect === ComposerDefaults.empty) {
            effect = CrashLogEffect(message, null)
            impl.updateRememberedValue(effect)
        }
        val block = effect as Function2<Any?, Any?, Any?>
        impl.end(false)
        Effects.launchedEffect(key, block, impl)
    }

    /**
     * Lays out one filter chip per category in a flow row that fills the width, with 6 spacing
     * between chips in both directions.
     */
    private fun categoryChips(composer: Composer) {
        val start = Arrangements.start
        val spacing = 6f
        // The horizontal and vertical arrangements use the same spacing value, so gaps between
        // chips in a row and between rows are equal.
        val horizontal = Arrangements.spacedByHorizontal(spacing, Alignments.centerHorizontally)
        val vertical = Arrangements.spacedByVertical(spacing, Alignments.centerVertically)
        val modifier = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f)
        val state = receiver as CategoryState
        val categoryActions = payload as CategoryActions
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(1098475987)
        val policy = FlowPolicies.rememberFlowRowPolicy(horizontal, vertical, impl, 54)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        impl.startReplaceableGroup(-184407014)
        // Each category is checked against the selected list by id with a linear scan that stops
        // at the first match. An empty selection leaves every chip unselected.
        for (category in state.categories) {
            val selectedList = state.selected
            val size = selectedList.size
            var index = 0
            var selected = false
            while (index < size) {
                if (selectedList[index].id == category.id) {
                    selected = true
                    break
                }
                index++
            }
            // Drop the first "category_" prefix from the label
            var label = category.name
            val prefixIndex = label.indexOf("category_")
            if (prefixIndex >= 0) {
                // The removed range is 9 characters, the length of the searched text. For example,
                // "category_books" becomes "books" and "my_category_x" becomes "my_x". Names
                // without that text stay unchanged.
                label = label.replaceRange(prefixIndex, 9 + prefixIndex, "").toString()
            }
            impl.startReplaceableGroup(-1782808902)
            // The click handler is remembered per chip inside the loop and rebuilt when either the
            // actions object or that category changes.
            val invalid = impl.changed(categoryActions) or impl.changed(category)
            var onClick = impl.rememberedValue()
            if (invalid || onClick === ComposerDefaults.empty) {
                onClick = ListItem(29, categoryActions, category)
                impl.updateRememberedValue(onClick)
            }
            val click = onClick as Function0<Unit>
            impl.end(false)
            // Each chip gets the computed selection state and the cleaned label, and the chip is
            // always enabled.
            Chips.filterChip(null, selected, true, click, null, label, impl, 384, 17)
        }
        Helpers.endGroups(impl, false, false, true, false)
        impl.end(false)
    }

    /**
     * Draws a top bar whose back navigation uses the NavController from composition locals. Its
     * action and click come from the receiver toolbar state and the payload callback.
     */
    private fun backTopBar(composer: Composer) {
        val navControllerLocal = AppLocals.navController
        val impl = composer as ComposerImpl
        val navController = impl.consume(navControllerLocal) as NavController
        // The navigate-back lambda is built fresh on every composition instead of being
        // remembered.
        val navigateBack = NavigateLambda(navController, 2)
        val onAction = (receiver as ToolbarState).onAction
        impl.startReplaceableGroup(1033835252)
        val callback = payload as Function1<Any?, Any?>
        // Only the click wrapper is remembered, keyed on the payload callback.
        val invalid = impl.changed(callback)
        var onClick = impl.rememberedValue()
        if (invalid || onClick === ComposerDefaults.empty) {
            onClick = CallbackLambda(1, callback)
            impl.updateRememberedValue(onClick)
        }
        val click = onClick as Function0<Unit>
        impl.end(false)
        TopBars.backTopBar(null, navigateBack, onAction, click, impl, 0, 1)
    }

    /**
     * Shows the receiver image source with the payload color filter, passing 1.3f and false to the
     * modifier helper wrapping the base modifier.
     */
    private fun aspectImage(composer: Composer) {
        ScreenComposables.aspectImage(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                1.3f, false), receiver as ImageSource, null, null, false, null, payload as ColorFilter, composer, 6, 60)
    }

    /**
     * Centers an image inside a Box. The image value comes from the receiver function applied to
     * the payload scan item.
     */
    private fun itemImage(composer: Composer) {
        val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE,
                1.0f), 0.75f, false), 8f)
        val imageFor = receiver as Function1<Any?, Any?>
        val item = payload as ScanItem
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(733328855)
        val policy = BoxPolicies.rememberBoxPolicy(Alignments.center, false, impl, 6)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        // The receiver function is called during composition, so it runs again on every
        // recomposition of this box.
        CardUi.image(imageFor.invoke(item), null, androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f), null, impl, 440,
                2040)
        Helpers.endGroups(impl, false, true, false, false)
    }

    /**
     * Animates the payload column's shared message content in and out; the message is visible only
     * when the receiver string is non-empty, so "" hides it.
     */
    private fun animatedMessage(composer: Composer) {
        val visible = (receiver as String).length > 0
        val enter = androidx.compose.animation.a_2.f(null, 3)
        val exit = androidx.compose.animation.a_2.g(null, 3)
        val modifier = androidx.compose.foundation.layout.d_2.r(ModifierCompanion.INSTANCE, null, 3)
        ComposeUtils.animatedVisibility(payload as ColumnScope, visible, modifier, enter, exit, null, MessageSingletons.content, composer, 1600896, 16)
    }

    private fun inputField(composer: Composer) {
        // The payload form state contributes only its text; the receiver input state is passed
        // through whole.
        CardUi.inputRow(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f), receiver as InputState, (payload as FormState).text, composer, 54, 0)
    }

    /**
     * Draws two tabs bound to the receiver pager. Each tab counts as selected only when
     * currentPage matches its index.
     */
    private fun pageTabs(composer: Composer) {
        val pagerState = receiver as PagerState
        // If currentPage is 2 or higher, neither tab is marked selected.
        val firstSelected = pagerState.currentPage == 0
        val topPadding = 16f
        val firstModifier = androidx.compose.foundation.layout.a_2.v(ModifierCompanion.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13)
        val scope = payload as CoroutineScope
        // PageLambda gets the coroutine scope, the pager and a page marker of 1 or 2, and the tab
        // calls it when tapped.
        Tabs.tab(firstSelected, PageLambda(scope, pagerState, 1), firstModifier, false, null, TabSingletons.first, composer, 196992, 24)
        val secondSelected = pagerState.currentPage == 1
        val secondModifier = androidx.compose.foundation.layout.a_2.v(ModifierCompanion.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13)
        Tabs.tab(secondSelected, PageLambda(scope, pagerState, 2), secondModifier, false, null, TabSingletons.second, composer, 196992, 24)
    }

    /**
     * Wraps a status indicator for the receiver printer in a top-start Box. The indicator's
     * content comes from the payload printer state.
     */
    private fun printerStatus(composer: Composer) {
        val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE,
                1.0f), null, 3), 16f)
        val printer = receiver as Printer
        val printerState = payload as PrinterState
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(733328855)
        val policy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false, impl, 0)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        // The indicator receives a fixed description string, and its content lambda is remembered
        // under a constant key with the printer state captured.
        ScreenComposables.statusIndicator(printer,
                androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                null, 3), null, "printer connected or not",
                ComposableLambdas.rememberComposableLambda(1332302998, PrinterStatusLambda(printerState, 1), impl), impl,
                27696, 4)
        Helpers.endGroups(impl, false, true, false, false)
    }

    /**
     * Draws a titled top bar for the printer screen, with the title taken from the printer
     * currently held in the payload state.
     */
    private fun printerTopBar(composer: Composer) {
        val navControllerLocal = AppLocals.navController
        val impl = composer as ComposerImpl
        val navController = impl.consume(navControllerLocal) as NavController
        // When the state holds no printer, the title is null; the bar is still drawn.
        val printer = (payload as State).value as Printer?
        val title = printer?.displayName()
        val navigate = NavigateLambda(navController, 16)
        val screenState = receiver as PrinterScreenState
        val onBack = screenState.onBack
        val actions = PrinterSingletons.actions
        // The back and select handlers come from the receiver screen state, and the actions are
        // shared singleton content.
        TopBars.titleTopBar(null, title, navigate, onBack, screenState.onSelect, actions, impl, 196608, 1)
    }

    /**
     * Shows a cropped, centered image from the receiver state with a circular close button in the
     * top-end corner; the close action runs in the payload coroutine scope.
     */
    private fun imagePreview(composer: Composer) {
        val fillWidth = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f)
        val padding = 16f
        val modifier = androidx.compose.foundation.layout.a_2.r(fillWidth, padding)
        val imageState = receiver as MutableState
        val scope = payload as CoroutineScope
        val impl = composer as ComposerImpl
        impl.startReplaceableGroup(733328855)
        val policy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false, impl, 0)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val factory = ComposeNodeSetters.factory
        val materializer = androidx.compose.ui.layout.a_2.k(modifier)
        if (impl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        ComposeHelpers.set(impl, policy, ComposeNodeSetters.setMeasurePolicy)
        ComposeHelpers.set(impl, localMap, ComposeNodeSetters.setLocalMap)
        val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            Helpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Helpers.materialize(impl, materializer, impl, 0, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // This body requires the state to hold a Painter; a null value throws NullPointerException
        // at the !! check.
        val painter = (imageState.value as Painter?)!!
        val scale = ContentScales.crop
        androidx.compose.foundation.a_2.d(painter, null,
                boxScope.a(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f), Alignments.center), null, scale, 0.0f, null, impl,
                24632, 104)
        // The close button is aligned top-end and then offset by the padding value and -16f.
        val closeModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(ModifierCompanion.INSTANCE, Alignments.topEnd), padding, -16f)
        impl.startReplaceableGroup(1967323752)
        // The surface color is read inside its own replaceable group, so theme changes update only
        // the close button's background.
        val surfaceColor = AppTheme.colors(impl).surface.value
        impl.end(false)
        val closeBackground = androidx.compose.foundation.a_2.g(closeModifier, surfaceColor, Shapes.circle)
        IconButtons.iconButton(PreviewLambda(scope, imageState, 1), closeBackground, false, padding, false, null, PreviewSingletons.closeIcon, impl, 1575936, 52)
        Helpers.endGroups(impl, false, true, false, false)
    }

    /**
     * Records the latest viewport hint on the side given by the load type and, for a non-null
     * hint, also emits it to that side's flow.
     */
    private fun applyHint(prependHint: HintState, appendHint: HintState, loadType: LoadType, hint: ViewportHint?) {
        // PREPEND updates the prepend state; every other LoadType updates appendHint.
        if (loadType == LoadType.PREPEND) {
            prependHint.hint = hint
            // A null hint clears the stored hint and emits nothing.
            if (hint == null) {
                return
            }
            prependHint.hintFlow.tryEmit(hint)
        } else {
            appendHint.hint = hint
            if (hint == null) {
                return
            }
            appendHint.hintFlow.tryEmit(hint)
        }
    }

    /**
     * Starts the scan-content initialisation in the receiver coroutine scope, passing the image
     * and the payload content state.
     */
    private fun launchImageLoad(image: ImageAsset?) {
        // A null image does nothing, so no coroutine is launched.
        if (image != null) {
            DividerCompose.launch(receiver as CoroutineScope, null, null, ScanContentInit(image, payload as ScanContentState, null), 3)
        }
    }
}
