/*
 * Packs many unrelated callbacks into one class that chooses its behaviour by caseIndex and reads
 * its inputs from the three captured fields. The two-argument invoke handles the non-UI cases
 * itself: grid slot sizing for cases 0 and 1, saving web view state for 5 and building a url for
 * 7. Every other index is forwarded to the composer overload, with p2 read as the changed flags.
 * That overload emits UI through ComposerImpl in a fixed order: start groups, create or reuse a
 * node, set its properties, run the content, then close the same groups. Beyond the captured
 * fields, the only state is what is remembered in the composer.
 */
package app.compose3

import accessibility.AccessibilityDefaults
import actions.LauncherAction
import actions.NavigatorAction
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.AnimationSpecs
import animation.Easings
import animation.FloatAnimations
import bars.BarFunctions
import base.AnyFunction
import base.KeyValue
import base.UnitValue
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import callbacks.Callback3
import cardparts.CardLambdas
import cards.CardFunctions
import common.CommonFunctions
import composables.CommonComposables
import config.AppConfig
import content.ContentFunctions
import dimensions.Paddings
import focus.FocusRequester
import forms.FocusEffect
import forms.GridItems
import forms.ItemsContent
import forms.LabelContent
import forms.PageContent
import geometry.Size
import graphics.Color
import groups.GroupFunctions
import immutable.ImmutableItems
import indicators.IndicatorFunctions
import indicators.TabItem
import inputs.InputFunctions
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import launchers.Launcher
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import app.ui.compose.ColumnScope
import layout.ColumnScopeInstance
import app.ui.compose.HorizontalArrangement
import layout.InsetsModifiers
import layout.InsetsProvider
import layout.PaddingSpec
import layout.PaddingValues
import layout.RowPolicies
import layout.RowScope
import lazy.LazyLists
import lazy.ListScrollState
import listing.ListingLambdas
import listing.ListingState
import lists.ListFunctions
import lists.MapFunctions
import locals.ContentLocals
import locals.ProvidedContent
import material.MaterialFunctions
import media.MediaCollection
import menu.MenuAction
import navigation.Navigator
import node.NodeCallbacks
import numbers.NumberBounds
import app.ui.animated.PagerState
import requests.RequestBuilder
import routing.RoutingLocals
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.endGroup
import app.frame.currentLocalMap
import app.frame.changedBoolean
import app.frame.changedInt
import app.frame.startGroup
import app.frame.isSkipping
import runtime.ComposerValues
import runtime.Effects
import runtime.MutableValue
import runtime.NodeUpdater
import app.frame.State
import segmentactions.SegmentSemantics
import segments.SegmentMetrics
import segments.SegmentPointer
import segments.SegmentState
import selection.IndexAction
import semantics.Role
import semantics.SemanticsFunctions
import settings.SettingsActions
import settings.SettingsState
import settingspanel.SettingsPanels
import shared.SharedFunctions
import shared.TaskScope
import staggered.StaggeredSlots
import support.SupportFunctions
import tabs.TabsModel
import tabs.TabsState
import theme.ThemeValues
import typography.TextStyle
import typography.TypographyProviders
import typography.TypographyScope
import typography.TypographySpec
import ui.Alignments
import ui.ComposedModifier
import app.functional.Modifier
import ui.ModifierRoot
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import urls.UrlBuilder
import urls.UrlFunctions
import visuals.ActionContent
import visuals.BackgroundDrawer
import webactions.WebViewAction
import webview.WebViewState
import widgets.ShapeSpec
import widgets.TextContent

/**
 * A two-argument lambda whose behaviour is selected by [caseIndex].
 * The three captured values [first], [second] and [third] are interpreted differently by each case.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Callback2 {

    /**
     * Swaps the first two arguments, so the padding lands in first and the state in second. That
     * is the layout case 6 reads: first as PaddingValues and second as MutableValue. Callers
     * passing a state first must use this constructor, not the primary one.
     */
    constructor(state: MutableValue<*>, padding: PaddingValues, content: AnyFunction, caseIndex: Int) :
        this(padding, state, content, caseIndex)

    /**
     * Cases 0, 1, 5 and 7 return a value computed here. Any other caseIndex ends in the else
     * branch, which needs p1 to be a Composer and p2 a Number and always returns
     * UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both grid cases measure and arrange in left-to-right direction only, whatever the real
        // layout direction is.
        val ltr = LayoutDirection.Ltr
        val unit = UnitValue.INSTANCE
        // A caseIndex used by neither overload still reaches the else branch below and then the
        // composer overload's own else branch. That branch casts first and third to Callback3.
        when (caseIndex) {
            0 -> {
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                // An unbounded max width would make the cell sizes below meaningless, so the case
                // fails fast with an IllegalArgumentException.
                require(Constraints.maxWidth(constraints) != Int.MAX_VALUE) {
                    "LazyVerticalGrid's width should be bound by parent."
                }
                // Two values are taken from the captured padding for Ltr and summed in dp; the
                // width loses that sum rounded to pixels.
                val padding = first as PaddingValues
                val startPadding = androidx.compose.foundation.layout.a_2.h(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.g(padding, ltr) + startPadding
                // For example, a max width of 1000 px and a padding sum that rounds to 48 px leave
                // 952 px for the cells and their spacing.
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val cells = second as GridCells
                val arrangement = third as HorizontalArrangement
                // The cells object decides how many cells there are and how wide each one is,
                // given the available width and the spacing rounded to pixels. Its list result is
                // copied into an IntArray so the arrangement can work on it.
                val sizes = ListFunctions.toIntArray(
                    cells.calculateCellSizes(density, availableWidth, density.roundToPx(arrangement.spacing()))
                )
                // The arrangement fills this array in place, one x offset per cell, so it must
                // have the same length as sizes.
                val positions = IntArray(sizes.size)
                arrangement.arrange(density, availableWidth, sizes, ltr, positions)
                // GridSlots takes sizes first and positions second; StaggeredSlots in case 1 takes
                // them in the opposite order.
                return GridSlots(sizes, positions)
            }
            1 -> {
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                require(Constraints.maxWidth(constraints) != Int.MAX_VALUE) {
                    "LazyVerticalStaggeredGrid's width should be bound by parent."
                }
                val padding = first as PaddingValues
                val startPadding = androidx.compose.foundation.layout.a_2.h(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.g(padding, ltr) + startPadding
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = third as HorizontalArrangement
                val spacing = density.roundToPx(arrangement.spacing())
                // Two equal columns; the remainder goes one pixel each to the first columns.
                val remaining = availableWidth - spacing
                // For example, 953 px available and 8 px spacing leave 945; halving gives 472 with
                // a remainder of 1.
                val cellWidth = remaining / 2
                val extra = remaining % 2
                // With that remainder of 1 the sizes are [473, 472]; with an even remainder both
                // columns get 472. A negative remaining width gives negative or zero sizes,
                // because nothing clamps them.
                val sizes = IntArray(2) { index -> (if (index < extra) 1 else 0) + cellWidth }
                val positions = IntArray(2)
                arrangement.arrange(density, availableWidth, sizes, ltr, positions)
                // Only the first captured value goes unused here: the column count is fixed at two
                // rather than read from a cells object.
                return StaggeredSlots(positions, sizes)
            }
            5 -> {
                // Saves the web view state together with its url and title.
                val webState = p2 as WebViewState
                // The bundle stays empty when no WebView has been attached yet. The map below then
                // still carries it, together with the url and title.
                val bundle = Bundle()
                val webView = webState.webViewState.value as WebView?
                if (webView != null) {
                    webView.saveState(bundle)
                }
                // The three map keys come from the captured fields, in the order url, title,
                // bundle. p1 is not read in this case.
                val urlKey = first as String
                val url = webState.urlState.value
                val urlEntry = KeyValue(urlKey, url)
                val titleKey = second as String
                val title = webState.titleState.value
                val titleEntry = KeyValue(titleKey, title)
                val bundleKey = third as String
                // The url and title are stored as the states hold them at call time, so either may
                // be whatever value the state had, including null.
                return MapFunctions.mapOf(urlEntry, titleEntry, KeyValue(bundleKey, bundle))
            }
            7 -> {
                val url = p1 as UrlBuilder
                // The path suffix is appended straight after the configured base url, with no
                // separator inserted between them.
                UrlFunctions.takeFrom(url, (first as AppConfig).settings().baseUrl + "public/material")
                val language = second as String?
                if (language != null) {
                    CommonFunctions.parameter(third as RequestBuilder, "lang", language)
                }
                // Case 7 works only by side effects on the two builders, so it returns the Unit
                // instance.
                return unit
            }
            else -> {
                // p2 carries the changed flags as a boxed number and is unboxed to Int before
                // dispatch.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Emits the UI for the composable cases. Each case reads its inputs from first, second and
     * third, and every case checks the skip condition before emitting anything.
     */
    fun invoke(composer: Composer, changed: Int) {
        val start = Alignments.Start
        val empty = ComposerValues.Empty
        val topStart = Alignments.TopStart
        val modifier = ModifierRoot.INSTANCE
        val zero = 0
        val centerHorizontally = Alignments.CenterHorizontally
        // Cases whose changed mask uses only 3 are 2, 3 and 4; every other case, including the
        // else branch, masks with 0xb. The check has the same shape each time.
        when (caseIndex) {
            2 -> {
                // When the masked flags equal 2 and the composer is skipping, the whole group is
                // skipped and nothing in this case runs. The later cases repeat this guard.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The colour is read from the captured state on every run, so each recomposition
                // provides its current value as the content colour.
                val provided = ContentLocals.contentColor.provides(Color.box(((second as State<*>).value as Color).value))
                val padding = first as PaddingValues
                val content = third as Callback3
                // The wrapped content receives the padding and the Callback3 through
                // ProvidedContent, so it runs inside the provided colour.
                CommonComposables.provideLocal(
                    provided,
                    ComposableLambdas.rememberLambda(composer, -1699085201, ProvidedContent(padding, content, 1)),
                    composer,
                    48
                )
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val scope = first as ColumnScope
                val padded = androidx.compose.foundation.layout.a_2.q(modifier, Paddings.iconPadding)
                // The second captured value is only checked for null here, to choose centred or
                // start alignment. The content that is actually run is third.
                val alignment = if ((second as Callback2?) != null) centerHorizontally else start
                val aligned = (scope as ColumnScopeInstance).align(padded, alignment)
                val content = third as Callback2
                val impl = composer as ComposerImpl
                impl.startGroup(733328855)
                // The measure policy is built before the node group opens. That way its remembered
                // state belongs to the outer group, not to the node.
                val measurePolicy = BoxPolicies.boxPolicy(topStart, false, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeCallbacks.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.k(aligned)
                // Emitting a layout node needs an Applier. For any other applier, invalidApplier
                // is called and the throw ends the case.
                if (impl.applier !is Applier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                // Emits the layout node, creating it while inserting and reusing it otherwise.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The measure policy and the locals are set on the node every time;
                // SharedFunctions decides whether the node is actually updated.
                SharedFunctions.setNodeValue(impl, measurePolicy, NodeCallbacks.SetMeasurePolicy)
                SharedFunctions.setNodeValue(impl, localMap, NodeCallbacks.SetLocals)
                val setKeyHash = NodeCallbacks.SetKeyHash
                // The key hash is written only on first insertion or when it differs from the
                // remembered value. This avoids touching the node on every recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupFunctions.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Materializes the modifier for the node and opens the content group. The content
                // below must run inside that group so it becomes the node's child.
                GroupFunctions.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The content Callback2 is run with changed flags of 0, so it recomposes on its
                // own terms rather than relying on flags passed down.
                ContentFunctions.invokeContent(content, impl, zero, false, true)
                // The two endGroup calls close, in reverse order, the two groups opened before the
                // node.
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }
            4 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The whole case is a single delegation; the typography provider receives the
                // scope, the spec and the content unchanged.
                TypographyProviders.provide(
                    first as TypographyScope,
                    second as TypographySpec,
                    third as Callback2,
                    composer,
                    0
                )
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val container = androidx.compose.ui.layout.a_2.i("Container")
                // Reads the packed size from the mutable state during composition, so a change to
                // that state recomposes this case.
                val size = ((second as MutableValue<*>).value as Size).packedValue
                val padding = first as PaddingValues
                // The drawer combines the size and the padding read above. It is attached to the
                // modifier before the box reads it.
                val drawn = androidx.compose.ui.draw.a_2.f(container, BackgroundDrawer(size, padding, 4))
                val content = third as Callback2
                val impl = composer as ComposerImpl
                impl.startGroup(733328855)
                // Unlike case 3, this box policy is built with true and flags 48. The node steps
                // that follow match case 3.
                val measurePolicy = BoxPolicies.boxPolicy(topStart, true, impl, 48)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeCallbacks.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.k(drawn)
                if (impl.applier !is Applier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                SharedFunctions.setNodeValue(impl, measurePolicy, NodeCallbacks.SetMeasurePolicy)
                SharedFunctions.setNodeValue(impl, localMap, NodeCallbacks.SetLocals)
                val setKeyHash = NodeCallbacks.SetKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupFunctions.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupFunctions.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The content runs inside the box node opened above, after its modifier has been
                // materialized.
                ContentFunctions.invokeContent(content, impl, zero, false, true)
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column puts 16 between children, aligns them to the bottom and centres them
                // horizontally.
                val arrangement = Arrangements.spacedVertically(16f, Alignments.Bottom)
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val text = second as String
                val focusRequester = first as FocusRequester
                val onValueChange = third as Callback1
                val impl = composer as ComposerImpl
                impl.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnPolicy(arrangement, centerHorizontally, impl, 54)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeCallbacks.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.k(fillWidth)
                if (impl.applier !is Applier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                SharedFunctions.setNodeValue(impl, measurePolicy, NodeCallbacks.SetMeasurePolicy)
                SharedFunctions.setNodeValue(impl, localMap, NodeCallbacks.SetLocals)
                val setKeyHash = NodeCallbacks.SetKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupFunctions.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupFunctions.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The label is visible only while the text is non-empty. For example, "" hides it
                // and "a" shows it, with the transition decided by animatedVisibility.
                CommonComposables.animatedVisibility(
                    ColumnScopeInstance.INSTANCE, text.length > 0, null, null, null, null,
                    ComposableLambdas.composableLambda(-1012636238, LabelContent(text, 0), impl), impl, 1572870, 30
                )
                // The text field shows the captured text and reports edits through the Callback1.
                // The focus requester is attached to its modifier so the effect below can reach
                // it.
                InputFunctions.textField(
                    text, onValueChange,
                    androidx.compose.ui.focus.a_2.k(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), focusRequester),
                    false, false, null, null, null, null, null, null, null, null, null, null, true, 0, 0, null,
                    null, impl, 0, 196608, 1015800
                )
                // Closes the column's content, node and outer groups before the remembered effect.
                // The effect therefore lives outside the column node.
                GroupFunctions.closeGroups(impl, false, true, false, false)
                // Remembered effect that requests focus on the text field.
                impl.startGroup(2045222974)
                val requesterChanged = impl.changed(focusRequester)
                var remembered = impl.rememberedValue()
                // The focus effect is rebuilt when the focus requester changes and otherwise reused
                // from the composer's remembered value on later recompositions.
                if (requesterChanged || remembered === empty) {
                    remembered = FocusEffect(focusRequester, null)
                    impl.updateRememberedValue(remembered)
                }
                val requestFocus = remembered as Callback2
                impl.endGroup(false)
                // The effect is keyed on the focus requester, so it runs again only when a
                // different requester is captured.
                Effects.launchedEffect(focusRequester, requestFocus, impl)
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val navigatorLocal = RoutingLocals.localNavigator
                val impl = composer as ComposerImpl
                // The navigator comes from the composition local, so this case only works under a
                // provider of localNavigator.
                val navigator = impl.consume(navigatorLocal) as Navigator
                val title = ListingLambdas.title
                // The back action wraps the navigator with selector 3; the listing lambdas supply
                // the title and the actions slot.
                val onBack = NavigatorAction(navigator, 3)
                val onSelect = first as Callback1
                val listingState = second as ListingState
                val selection = third as State<*>
                // The bar's main content is built from the selection callback, the listing state
                // and the selection state through ItemsContent.
                SupportFunctions.appBar(
                    title, null, onBack,
                    ComposableLambdas.composableLambda(-1860669442, ItemsContent(onSelect, listingState, selection, 2), impl),
                    null, 0.0f, ListingLambdas.actions, impl, 1575942, 50
                )
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val onBack = first as Callback1
                val view = second as WebView
                val onNavigate = third as Callback1
                // The second action combines the WebView with the navigation callback under
                // selector 10, and the first callback is passed through as is.
                BarFunctions.webBar(
                    onBack, WebViewAction(10, view, onNavigate),
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), composer, 384, 0
                )
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val cardModifier = first as Modifier
                val header = CardLambdas.header
                val label = second as String
                val style = third as TextStyle
                // The card receives the caller's modifier and a fixed header; its body is a
                // TextContent with selector 14 that shows the label in the given style.
                CardFunctions.card(
                    cardModifier, null, header, 0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-1238860450, TextContent(14, label, style), composer),
                    composer, 100663680, 250
                )
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val pagerState = first as PagerState
                val scope = second as TaskScope
                val context = third as Context
                // The current page is passed as a function reference, so the indicator reads it
                // each time it needs it rather than getting a fixed value.
                IndicatorFunctions.indicator(
                    null, null, pagerState::currentPage, PageContent(scope, pagerState, context, 5), composer, 512, 3
                )
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = Arrangements.Top
                val padded = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 8f
                )
                val selectedTab = first as State<*>
                val tabsState = second as TabsState
                val tabsModel = third as TabsModel
                val impl = composer as ComposerImpl
                impl.startGroup(-483455358)
                // A column with top arrangement and start alignment holds a single tab row.
                val measurePolicy = ColumnPolicies.columnPolicy(arrangement, start, impl, 6)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeCallbacks.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.k(padded)
                if (impl.applier !is Applier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                SharedFunctions.setNodeValue(impl, measurePolicy, NodeCallbacks.SetMeasurePolicy)
                SharedFunctions.setNodeValue(impl, localMap, NodeCallbacks.SetLocals)
                val setKeyHash = NodeCallbacks.SetKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupFunctions.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupFunctions.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The selected tab index is read from the state during composition, so a change to
                // it recomposes this case.
                BarFunctions.tabRow(
                    (selectedTab.value as Number).toInt(), null, null, "",
                    ComposableLambdas.composableLambda(-1122733453, TextContent(17, tabsState, tabsModel), impl),
                    impl, 27648, 6
                )
                // One closeGroups call ends the column's content, node and outer groups opened
                // above.
                GroupFunctions.closeGroups(impl, false, true, false, false)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val launcher = second as Launcher
                // The two launchers become two actions with selectors 5 and 6; the picker state
                // comes from the captured settings actions.
                val firstAction = LauncherAction(launcher, 5)
                val otherLauncher = third as Launcher
                CommonFunctions.pickerButtons(
                    null, firstAction, LauncherAction(otherLauncher, 6), (first as SettingsActions).pickerState,
                    composer, 0, 1
                )
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val state = first as SettingsState
                // Each availability flag is just a null check: a null device, connection or
                // selection turns the matching flag off.
                val hasDevice = state.device != null
                val hasSelection = (third as State<*>).value != null
                val actions = second as SettingsActions
                val onOpen = actions.onOpen
                val hasConnection = state.connection() != null
                val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                // The panel receives three option values, each paired with its change callback
                // from the actions object, plus the open, close and reset handlers.
                SettingsPanels.panel(
                    hasDevice, hasConnection, hasSelection, onOpen, actions.onClose, actions.onReset,
                    state.firstOption, actions.onFirstOption, state.secondOption, actions.onSecondOption,
                    state.thirdOption, actions.onThirdOption, fillWidth, composer, 0, 384, 0
                )
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val center = Alignments.Center
                // The outer box is centred and built from the caller's modifier and the captured
                // shape; the inner box is nested inside it.
                val background = androidx.compose.foundation.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(first as Modifier, 1.0f), second as ShapeSpec
                )
                val menuAction = third as MenuAction
                val impl = composer as ComposerImpl
                impl.startGroup(733328855)
                val measurePolicy = BoxPolicies.boxPolicy(center, false, impl, 6)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeCallbacks.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.k(background)
                // The applier check is computed once and reused for the inner box, because both
                // nodes are emitted through the same composer.
                val hasNodeApplier = impl.applier is Applier
                if (!hasNodeApplier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeCallbacks.SetMeasurePolicy
                SharedFunctions.setNodeValue(impl, measurePolicy, setMeasurePolicy)
                val setLocals = NodeCallbacks.SetLocals
                SharedFunctions.setNodeValue(impl, localMap, setLocals)
                val setKeyHash = NodeCallbacks.SetKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupFunctions.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupFunctions.materialize(impl, skippableContent, impl, zero, 2058660585)
                // The inner box gets its own modifier, built from ModifierRoot rather than from
                // the caller's modifier.
                val inner = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), null, 3
                )
                impl.startGroup(733328855)
                val innerPolicy = BoxPolicies.boxPolicy(topStart, false, impl, 0)
                impl.startGroup(-1323940314)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentLocalMap()
                val innerContent = androidx.compose.ui.layout.a_2.k(inner)
                // Unlike the outer box, the inner content is invoked directly with a NodeUpdater,
                // and its group is then opened by hand.
                if (!hasNodeApplier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                SharedFunctions.setNodeValue(impl, innerPolicy, setMeasurePolicy)
                SharedFunctions.setNodeValue(impl, innerLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    GroupFunctions.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                // This call does by hand what materialize does in the other cases. The startGroup
                // after it opens the content group that the surface fills.
                innerContent.invoke(NodeUpdater(impl), impl, zero)
                impl.startGroup(2058660585)
                MaterialFunctions.surface(
                    null, ComposableLambdas.composableLambda(1750544112, ActionContent(menuAction, 23), impl), impl, 48, 1
                )
                // Two closeGroups calls end the inner box and then the outer box, in that order.
                GroupFunctions.closeGroups(impl, false, true, false, false)
                GroupFunctions.closeGroups(impl, false, true, false, false)
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 8f
                // The same 8 is used for all four content paddings and for the horizontal spacing
                // between items.
                val contentPadding = PaddingSpec(spacing, spacing, spacing, spacing)
                val arrangement = Arrangements.spacedHorizontally(spacing, start)
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 144f
                )
                val scrollState = first as ListScrollState
                val collection = second as MediaCollection
                val onClick = third as Callback1
                // GridItems with selector 1 supplies one item per collection entry, with the click
                // callback attached.
                LazyLists.lazyRow(
                    rowModifier, scrollState, contentPadding, false, arrangement, null, null, false,
                    GridItems(collection, onClick, 1), composer, 24966, 232
                )
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val items: Iterable<*> = first as ImmutableItems
                val selectedIndex = second as Callback0
                val onSelect = third as Callback1
                // The index is counted by hand alongside the iteration, so each item knows its
                // position for the selection check and the click handler.
                var index = 0
                for (item in items) {
                    val next = index + 1
                    // The index goes negative only if it wraps past Int.MAX_VALUE. That case ends
                    // in indexOverflow and a throw.
                    if (index < 0) {
                        CardFunctions.indexOverflow()
                        throw NullPointerException()
                    }
                    val tab = item as TabItem
                    val padded = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13
                    )
                    val impl = composer as ComposerImpl
                    impl.startGroup(1596175702)
                    // The insets are read inside their own group and then applied to the item's
                    // modifier.
                    val insets = InsetsProvider.current(impl)
                    impl.endGroup(false)
                    val insetsPadded = InsetsModifiers.insetsPadding(padded, insets.systemBars)
                    // The selected index callback is called once per item. For example, with a
                    // value of 2 over three items, only the third item is selected.
                    val selected = (selectedIndex.invoke() as Number).toInt() == index
                    // Click handler remembered per callback and index.
                    impl.startGroup(809051874)
                    // The handler is rebuilt when the callback or this item's index changes;
                    // otherwise the remembered IndexAction is reused.
                    val changedInputs = impl.changed(onSelect) or impl.changedInt(index)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = IndexAction(index, 4, onSelect)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Callback0
                    impl.endGroup(false)
                    // Each item is emitted with its title, its selection flag, the remembered
                    // handler, two theme colours and a 500 ms tween.
                    io.ktor.utils.io.I_2.g(
                        insetsPadded, selected, onClick, tab.title, null,
                        ThemeValues.colors(impl).content.secondary, ThemeValues.colors(impl).brand.primary, 25,
                        AnimationSpecs.tween(500, 0, Easings.standard, 2), impl, 12582912, 16
                    )
                    // The counter advances only after the item has been emitted, so the first item
                    // has index 0.
                    index = next
                }
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The row's spacing comes from SegmentMetrics, and the row carries tab-list
                // semantics for accessibility.
                val arrangement = Arrangements.spacedBy(SegmentMetrics.spacing)
                val rowModifier = SemanticsFunctions.semantics(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), false,
                    AccessibilityDefaults.tabListProperties
                )
                val segments = first as List<*>
                val segmentState = second as SegmentState
                val content = third as Callback3
                val impl = composer as ComposerImpl
                impl.startGroup(693286680)
                val measurePolicy = RowPolicies.rowPolicy(arrangement, Alignments.Top, impl, 6)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val constructor = NodeCallbacks.Constructor
                val skippableContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // This check is computed once and reused for every segment box inside the loop.
                val hasNodeApplier = impl.applier is Applier
                if (!hasNodeApplier) {
                    SupportFunctions.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                SharedFunctions.setNodeValue(impl, measurePolicy, NodeCallbacks.SetMeasurePolicy)
                SharedFunctions.setNodeValue(impl, localMap, NodeCallbacks.SetLocals)
                val setKeyHash = NodeCallbacks.SetKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupFunctions.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupFunctions.materialize(impl, skippableContent, impl, zero, 2058660585)
                impl.startGroup(339477021)
                var index = 0
                for (segment in segments) {
                    val next = index + 1
                    if (index < 0) {
                        CardFunctions.indexOverflow()
                        throw NullPointerException()
                    }
                    // The selected and pressed indices are read from the segment state once per
                    // segment.
                    val selected = index == segmentState.selectedIndex()
                    val pressed = index == segmentState.pressedIndex()
                    // A pressed segment that is not selected is shown faded.
                    val alpha = FloatAnimations.animateFloat(
                        if (!selected && pressed) 0.6f else 1.0f, null, 0.0f, null, null, impl, 0, 30
                    )
                    impl.startGroup(-2003140196)
                    // The semantics callback is rebuilt when the selection flag, the state object
                    // or the index changes; otherwise it is reused.
                    val changedInputs =
                        impl.changedBoolean(selected) or impl.changed(segmentState) or impl.changedInt(index)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = SegmentSemantics(selected, segmentState, index)
                        impl.updateRememberedValue(remembered)
                    }
                    val segmentSemantics = remembered as Callback1
                    impl.endGroup(false)
                    val itemModifier = SemanticsFunctions.semantics(modifier, true, segmentSemantics)
                    require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                    // The weight is clamped to at most Float.MAX_VALUE, so 1.0 stays 1.0, and it
                    // is applied together with the segment semantics.
                    val weight = NumberBounds.atMost(1.0f, Float.MAX_VALUE)
                    val faded = androidx.compose.ui.draw.a_2.a(
                        androidx.compose.foundation.layout.a_2.r(
                            LayoutWeightElement(weight, true).then(itemModifier), SegmentMetrics.padding
                        ),
                        (alpha.value as Number).toFloat()
                    )
                    val pressedAndSelected = pressed && selected
                    // The pointer modifier receives whether this segment is both pressed and
                    // selected, together with the state and the index.
                    val pointer = SegmentPointer(pressedAndSelected, segmentState, index)
                    val segmentModifier = androidx.compose.foundation.layout.d_2.s(
                        faded.then(ComposedModifier(pointer)), false, 3
                    )
                    impl.startGroup(733328855)
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false, impl, 0)
                    impl.startGroup(-1323940314)
                    val segmentKeyHash = impl.compoundKeyHash
                    val segmentLocalMap = impl.currentLocalMap()
                    val segmentConstructor = NodeCallbacks.Constructor
                    val segmentContent = androidx.compose.ui.layout.a_2.k(segmentModifier)
                    if (!hasNodeApplier) {
                        SupportFunctions.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(segmentConstructor)
                    } else {
                        impl.useNode()
                    }
                    SharedFunctions.setNodeValue(impl, boxPolicy, NodeCallbacks.SetMeasurePolicy)
                    SharedFunctions.setNodeValue(impl, segmentLocalMap, NodeCallbacks.SetLocals)
                    val setSegmentKeyHash = NodeCallbacks.SetKeyHash
                    if (impl.inserting || impl.rememberedValue() != segmentKeyHash) {
                        GroupFunctions.updateKeyHash(segmentKeyHash, impl, segmentKeyHash, setSegmentKeyHash)
                    }
                    GroupFunctions.materialize(impl, segmentContent, impl, zero, 2058660585)
                    // Each segment's content is run inside its own box, with the segment item
                    // passed as the first argument.
                    content.invoke(segment, impl, zero)
                    GroupFunctions.closeGroups(impl, false, true, false, false)
                    index = next
                }
                // After the loop, the row's groups are closed, and then the group opened before
                // the loop is closed.
                GroupFunctions.closeGroups(impl, false, false, true, false)
                impl.endGroup(false)
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The body style is read from the theme during composition.
                val style = ThemeValues.typography(composer).bodyNormal
                val base = first as Modifier
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.a_2.k(
                        androidx.compose.ui.draw.a_2.b(
                            kiwi.orbit.compose.ui.layout.a_2.b(base, spacing, spacing),
                            ThemeValues.shapes(composer).medium
                        ),
                        Role(0), second as Callback0, 3
                    ),
                    spacing, spacing
                )
                // The text is the third captured value, drawn with the modifier chain built above,
                // which takes its click handler from second and uses 8 as spacing on both sides.
                MaterialFunctions.text(
                    third as String, padded, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 131068
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // first and third are both Callback3 and receive the same RowScope, so the leading
                // content is always emitted before the trailing content.
                val leading = first as Callback3
                val rowScope = second as RowScope
                // Both callbacks get changed flags of 0, so neither relies on flags passed down
                // from this lambda.
                leading.invoke(rowScope, composer, zero)
                (third as Callback3).invoke(rowScope, composer, zero)
                return
            }
        }
    }
}
