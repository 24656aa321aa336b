/*
 * Bundles many small composable and layout lambda bodies into one Function3 class, where the
 * integer variant picks the body and each instance holds one captured value. The generic
 * three-argument invoke casts its untyped arguments. It then either runs a body inline or
 * delegates to a typed overload: modifier factories take Modifier, Composer and flags; measure
 * policies take MeasureScope, Measurable and Constraints; content bodies take PaddingValues or
 * RowScope. Modifier bodies cache derived objects with composer.rememberedValue and
 * updateRememberedValue inside replaceable groups, and every group started must be ended in
 * reverse order. Variant 5 creates a variant-4 instance as its measure policy, and the two share
 * one TextFieldSize that variant 5 updates and variant 4 reads.
 */
package app.ui8

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplyCall
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.actions.ClickLambda
import app.badge.BadgeState
import app.common.appContext
import app.common.formatBadge
import app.common.isSpace
import app.design.DesignIconButton
import app.design.DesignText
import app.design.rememberEffectState
import app.effect.EffectController
import app.effect.EffectLaunch
import app.effect.EffectModifier
import app.effect.EffectState
import app.header.HeaderScopeImpl
import app.images.DesignImage
import app.items.ItemRow
import app.layout.OffsetPlacementLambda
import app.lists.ListContentLambda
import app.lists.ListState
import app.loading.LoadingSingletons
import app.loading.LoadingState
import app.media.ImageItem
import app.ratio.AspectRatio
import app.screen.ScreenModel
import app.screens.ItemState
import app.screens.ScreenSingletons
import app.screens.TopBarState
import app.styles.ProvideContentStyle
import app.theme.ContentLambda
import app.theme.currentTypography
import app.widgets.ContentHost
import app.widgets.backIcon
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Several lambda bodies grouped into one class: [variant] selects the body, [captured] is its captured value.
 */
class ComposeLambdaAdapter(
    @JvmField val captured: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Composable modifier factory for variants 3, 5 and 6, plus the else branch, which the
     * dispatcher reaches only for variant 15. It returns a modifier built from captured and from
     * values remembered in the composition. The changed flags parameter is never read.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Composer.Empty is what rememberedValue returns for a slot that was never written, so
        // each "=== empty" test below detects the first composition of that slot.
        val empty = Composer.Empty
        return when (variant) {
            // Variant 3 keys its cache on the captured value. A new wrapper is built only when
            // composer.changed reports a difference from the last composition; otherwise the
            // remembered instance is returned, so the modifier keeps its identity across
            // recompositions.
            3 -> {
                composer.startReplaceableGroup(-1415685722)
                composer.startReplaceableGroup(1929180802)
                val insets = captured as C.z0_2
                val insetsChanged = composer.changed(insets)
                var value = composer.rememberedValue()
                // composer.changed is called before rememberedValue on every pass, so the slots
                // are read in the same order each time; reordering these calls would misalign the
                // remembered values.
                if (insetsChanged || value === empty) {
                    value = C.X_2(insets)
                    composer.updateRememberedValue(value)
                }
                val paddingModifier = value as C.X_2
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                paddingModifier
            }
            // Variant 5 derives a minimum size for text content from the captured TextStyle in
            // three remembered steps. First the style defaults are resolved for the layout
            // direction, then fonts are resolved keyed on the resolver and the resolved style,
            // then one TextFieldSize holder is created. Finally a variant-4 measure lambda
            // enforces the holder's minSize.
            5 -> {
                composer.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals, so a
                // change in any of them recomposes this body and feeds the comparisons below.
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                composer.startReplaceableGroup(31601728)
                val style = captured as TextStyle
                // Infix "or" on Booleans does not short-circuit, so both changed calls run every
                // time and this group always uses the same number of slots; "||" would skip the
                // second slot whenever the style changed.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var resolved = composer.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolved)
                }
                val resolvedStyle = resolved as TextStyle
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(31601837)
                // Same non-short-circuit pattern: both the resolver and the resolved style are
                // recorded as keys on every pass.
                val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceValue = composer.rememberedValue()
                if (typefaceChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    // Unset span attributes fall back to FontWeight.Normal, FontStyle.Normal and
                    // FontSynthesis.All before the resolver is called. For example, a style that
                    // sets only fontFamily resolves that family at normal weight and style.
                    val weight = fontWeight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = fontStyle ?: FontStyle.Normal
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesis = fontSynthesis ?: FontSynthesis.All
                    typefaceValue = fontFamilyResolver.resolve(fontFamily, weight, styleValue, synthesis)
                    composer.updateRememberedValue(typefaceValue)
                }
                // The resolver result is held as a State, and its value is read again on each
                // composition further down rather than copied once, so a later typeface change is
                // still picked up.
                val typefaceState = typefaceValue as State<Any>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(31602174)
                var sizeValue = composer.rememberedValue()
                // This slot has no keys, so the TextFieldSize is created only on first
                // composition. After that it is mutated in place by the comparison block below
                // rather than replaced.
                if (sizeValue === empty) {
                    val typeface = typefaceState.value
                    val textFieldSize = TextFieldSize()
                    sizeValue = textFieldSize
                    textFieldSize.layoutDirection = layoutDirection
                    textFieldSize.density = density
                    textFieldSize.fontFamilyResolver = fontFamilyResolver
                    textFieldSize.resolvedStyle = style
                    textFieldSize.typeface = typeface
                    textFieldSize.minSize = computeSizeForDefaultText(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(sizeValue)
                }
                val minSizeState = sizeValue as TextFieldSize
                composer.endReplaceableGroup()
                val typeface = typefaceState.value
                // If any of the five inputs differs from what the holder last stored, all five
                // fields are overwritten and minSize is recomputed. When nothing differs, the
                // previous minSize is kept and computeSizeForDefaultText is not called again.
                if (layoutDirection != minSizeState.layoutDirection || density != minSizeState.density
                    || fontFamilyResolver != minSizeState.fontFamilyResolver
                    || resolvedStyle != minSizeState.resolvedStyle || typeface != minSizeState.typeface
                ) {
                    minSizeState.layoutDirection = layoutDirection
                    minSizeState.density = density
                    minSizeState.fontFamilyResolver = fontFamilyResolver
                    minSizeState.resolvedStyle = resolvedStyle
                    minSizeState.typeface = typeface
                    minSizeState.minSize = computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                composer.startReplaceableGroup(31602393)
                // changedInstance compares by identity. Because the holder is remembered once and
                // then mutated, the check normally reports no change after the first pass, so the
                // variant-4 lambda is created once and reads the current minSize at measure time.
                val sizeChanged = composer.changedInstance(minSizeState)
                var measureValue = composer.rememberedValue()
                if (sizeChanged || measureValue === empty) {
                    measureValue = ComposeLambdaAdapter(minSizeState, 4)
                    composer.updateRememberedValue(measureValue)
                }
                val measure = measureValue as Function3<MeasureScope, Measurable, Constraints, MeasureResult>
                composer.endReplaceableGroup()
                val result = androidx.compose.ui.layout.a_2.h(Modifier, measure)
                composer.endReplaceableGroup()
                result
            }
            // Variant 6 first remembers a MutableState<IntSize> that starts at IntSize.Zero and
            // has no keys. It then remembers an Offset provider keyed on the captured instance and
            // a one-argument callback keyed on density, and both receive that same size state. It
            // finally chains a composed factory built from the two onto the incoming modifier.
            6 -> {
                composer.startReplaceableGroup(1980580247)
                val density = composer.consume(LocalDensity)
                composer.startReplaceableGroup(-1054027999)
                var sizeValue = composer.rememberedValue()
                if (sizeValue === empty) {
                    // With structuralEqualityPolicy, writing an IntSize equal to the current one
                    // is not treated as a change, so readers recompose only when the size actually
                    // differs.
                    sizeValue = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                    composer.updateRememberedValue(sizeValue)
                }
                val magnifierSize = sizeValue as MutableState<IntSize>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1054027891)
                val manager = captured as O.X_2
                // changedInstance checks reference identity, so a different captured object
                // rebuilds the provider even if it is equal by equals.
                val managerChanged = composer.changedInstance(manager)
                var centerValue = composer.rememberedValue()
                if (managerChanged || centerValue === empty) {
                    centerValue = w.l_2(7, manager, magnifierSize)
                    composer.updateRememberedValue(centerValue)
                }
                val magnifierCenter = centerValue as Function0<Offset>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1054027761)
                val densityChanged = composer.changed(density)
                var sizeChangedValue = composer.rememberedValue()
                if (densityChanged || sizeChangedValue === empty) {
                    sizeChangedValue = O.b0_2(density, magnifierSize, 1)
                    composer.updateRememberedValue(sizeChangedValue)
                }
                val onSizeChanged = sizeChangedValue as Function1<Any?, Unit>
                composer.endReplaceableGroup()
                val magnifierDefaults = O.M_2.a
                // Unlike variants 3 and 5, this branch extends the incoming modifier, so earlier
                // elements of the chain are kept in front of the composed one.
                val result = modifier.composed(factory = O.J_2(magnifierCenter, onSizeChanged, 0))
                composer.endReplaceableGroup()
                result
            }
            else -> {
                // Variant 15 builds an effect modifier from the captured EffectState. When
                // captured is null, it uses one obtained from rememberEffectState instead.
                composer.startReplaceableGroup(-1522903081)
                var state = captured as EffectState?
                composer.startReplaceableGroup(131081008)
                // The remember call sits in its own nested group, so whether captured is null or
                // not, the slots used after this group line up the same way.
                if (state == null) {
                    state = rememberEffectState(null, composer, 2)
                }
                composer.endReplaceableGroup()
                val density = composer.consume(LocalDensity)
                val config = state.config
                // The configured distance is converted to pixels with the current density. As a
                // result, a density change alone changes distancePx and therefore the controller
                // key below.
                val distancePx = with(density) { config.distance.toPx() }
                composer.startReplaceableGroup(131081166)
                val distanceChanged = composer.changed(distancePx)
                val factor = config.factor
                val keysChanged = distanceChanged or composer.changed(factor)
                var value = composer.rememberedValue()
                // A new EffectController is created only when the pixel distance or the factor
                // changes. Both keys are evaluated every time because of the non-short-circuit
                // "or".
                if (keysChanged || value === empty) {
                    value = EffectController(distancePx, factor)
                    composer.updateRememberedValue(value)
                }
                val controller = value as EffectController
                composer.endReplaceableGroup()
                // LaunchedEffect is keyed on controller and state, so replacing either one cancels
                // the running coroutine and starts EffectLaunch again. The EffectLaunch object is
                // constructed on every composition but is only taken up when a key changes.
                LaunchedEffect(controller, state, EffectLaunch(state, controller, null), composer)
                composer.startReplaceableGroup(131081426)
                val controllerChanged = composer.changed(controller) or composer.changed(state)
                var modifierValue = composer.rememberedValue()
                // The EffectModifier pairs the controller with the state's callbacks, read at the
                // moment of rebuilding. Those callbacks stay in use until the controller or the
                // state changes again.
                if (controllerChanged || modifierValue === empty) {
                    val callbacks = state.callbacks
                    modifierValue = EffectModifier(controller, callbacks)
                    composer.updateRememberedValue(modifierValue)
                }
                val effectModifier = modifierValue as EffectModifier
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                effectModifier
            }
        }
    }

    /**
     * Measure-policy bodies for variants 0, 1 and 4, plus the else branch, which the dispatcher
     * uses for any variant number it does not list. Each body measures the single child and
     * reports a layout from its size.
     */
    fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        when (variant) {
            // Variant 0 reports exactly the child's size and hands placement to a
            // StatePlacementLambda built from the child and the captured value cast to
            // PlacementState.
            0 -> {
                val placeable = measurable.measure(constraints)
                scope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    StatePlacementLambda(1, placeable, captured as PlacementState)
                )
            }
            1 -> {
                val placeable = measurable.measure(constraints)
                androidx.lifecycle.l0_2.v(captured)
                if (scope.isLookingAhead) {
                    throw NullPointerException()
                }
                scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(0, placeable))
            }
            4 -> {
                androidx.compose.foundation.layout.d_2.a(Modifier, Float.NaN, Float.NaN)
                // Variant 4 reads the minSize that variant 5 keeps current in the shared
                // TextFieldSize, so each measure pass sees the latest value without the lambda
                // being recreated.
                val minSize = (captured as TextFieldSize).minSize
                // Only the minimums are raised, and coerceIn keeps them inside the incoming
                // bounds. With a width range of 0 to 300 and a minSize width of 120, the child
                // gets minWidth 120; with a maxWidth of 100, it gets 100. The copy therefore never
                // sets a minimum above its maximum.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                scope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(10, placeable))
            }
            else -> {
                val placeable = measurable.measure(constraints)
                // The header state's offset becomes minus the child height, so a 56 px child
                // yields -56f. The write happens only when the value differs, so an unchanged
                // offset does not touch the state.
                val offset = -placeable.height.toFloat()
                val headerScope = captured as HeaderScopeImpl
                if (headerScope.state.offset.floatValue != offset) {
                    headerScope.state.offset.floatValue = offset
                }
                val placeableHeight = placeable.height
                // The reported height is the child height plus the rounded extra height, clamped
                // at zero. A 56 px child with extra -20.4f gives 56 - 20 = 36; with extra -80f the
                // sum is -24, which becomes 0.
                val totalHeight = headerScope.state.extraHeight.floatValue.roundToInt() + placeableHeight
                var height = 0
                if (totalHeight >= 0) {
                    height = totalHeight
                }
                scope.layout(placeable.width, height, emptyMap(), OffsetPlacementLambda(placeable, height, 5))
            }
        }

    /**
     * Entry point for callers that only see Function3. Each variant casts the three untyped
     * arguments to the types its body needs, then either delegates to a typed overload or runs
     * inline, returning Unit for content bodies. Arguments of the wrong type fail with
     * ClassCastException, and variant numbers not listed here fall through to the measure-policy
     * overload.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> invoke(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            1 -> invoke(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // Variant 2 ignores its first and third arguments and returns the captured value from
            // inside an empty replaceable group, so the start and end calls still pair up.
            2 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(438406499)
                val value = captured as app.ui9.I_2
                composer.endReplaceableGroup()
                value
            }
            // The flags arrive boxed through the generic interface, so they are cast to Number and
            // unboxed with toInt before the typed overload is called.
            3 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            4 -> invoke(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            5 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            6 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            7 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The composer skips this group and reuses the previous output only when the flags
                // masked with 0x51 equal 16 and composer.skipping is true. Otherwise ItemRow is
                // emitted for the captured ItemState's item, together with an empty string and the
                // shared itemContent.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                ItemRow((captured as ItemState).item, null, null, "", ScreenSingletons.itemContent, composer, 27656, 6)
                Unit
            }
            9 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            10 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            11 -> {
                invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            // Variant 12 draws the incoming Painter with the captured ImageItem's description and
            // does not read the third argument.
            12 -> {
                val painter = p1 as Painter
                val composer = p2 as Composer
                val contentScale = A0.l_2.c
                androidx.compose.foundation.a_2.d(
                    painter,
                    (captured as ImageItem).description,
                    androidx.compose.foundation.layout.d_2.d(Modifier, 0.839895f),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    24584,
                    104
                )
                Unit
            }
            13 -> {
                invoke(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                Unit
            }
            // Variant 14 builds a Rect at the origin whose size follows the captured aspect ratio
            // within the given Size, then passes it to the path. Full uses the whole size. A ratio
            // above 1 keeps the width: ratio 2 on 300x300 gives 300x150. Otherwise the height is
            // kept: 0.5 on 300x300 gives 150x300, and a ratio of exactly 1 on 300x200 gives
            // 200x200.
            14 -> {
                val path = p1 as Path
                val size = p2 as Size
                val aspectRatio = captured as AspectRatio
                val ratio = aspectRatio.ratio
                val width = size.width
                val height = size.height
                val shapeSize = if (aspectRatio == AspectRatio.Full) {
                    Size(width, height)
                } else if (ratio > 1.0f) {
                    Size(width, width / ratio)
                } else {
                    Size(ratio * height, height)
                }
                val rect = Rect(Offset.Zero, shapeSize)
                (path as n0.h_2).b(rect, 1)
                Unit
            }
            15 -> invoke(p1 as Modifier, p2 as Composer, (p3 as Number).toInt())
            // Variant 16 provides the current typography's label style to the captured composable
            // content, which is wrapped in a ContentLambda before being passed to
            // ProvideContentStyle.
            16 -> {
                val composer = p2 as Composer
                ProvideContentStyle(
                    currentTypography(composer).label,
                    c0.d_2.b(composer, -484352614, ContentLambda(captured as Function2<Composer, Int, Unit>, 28)),
                    composer,
                    48
                )
                Unit
            }
            else -> invoke(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        }
    }

    /**
     * Content bodies that take PaddingValues. Variant 10 emits a centered image inside a padded
     * box, followed by a ContentHost for the captured LoadingState. The else branch, which the
     * dispatcher uses for variant 13, emits a list built from the captured ListState with the
     * padding passed through.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        when (variant) {
            10 -> {
                // If the caller left the padding bits of the flags at zero, the composer records 4
                // when paddingValues changed and 2 when it did not. The body is skipped when the
                // result masked with 0x5b equals 18 and the composer is skipping.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val contentAlignment = Alignment.Center
                // The padding is appended last, so the box content is laid out inside the given
                // insets.
                val boxModifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f).padding(paddingValues)
                // The steps below emit one layout node by hand. They remember a center-aligned box
                // measure policy, create or reuse the node, set its measure policy, composition
                // locals and key hash through Updater, then run the skippable modifier update. The
                // groups and the node opened here close in reverse order after the image.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplyCall()
                }
                composer.startReusableNode()
                // On first insertion, a new ComposeUiNode is made by its constructor factory; on
                // recomposition, the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied to the node only on insert or when the remembered hash
                // differs, so an unchanged hash causes no extra apply on recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The image shows the icon resource id of this app's own package. The id is 0 when
                // isSpace reports the package name, when getPackageInfo returns null, or when
                // NameNotFoundException is caught and its stack trace printed.
                val packageName = appContext().packageName
                val icon: Int
                if (!isSpace(packageName)) {
                    icon = try {
                        val packageInfo = appContext().packageManager.getPackageInfo(packageName, 0)
                        if (packageInfo != null) {
                            packageInfo.applicationInfo!!.icon
                        } else {
                            0
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        0
                    }
                } else {
                    icon = 0
                }
                DesignImage(icon, null, androidx.compose.foundation.layout.d_2.c(Modifier, 0.5f), null, composer, 432, 2040)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // ContentHost is emitted after endNode and both closing groups, so it is a sibling
                // of the box rather than its child. It shows the captured state's uiState using
                // the shared stateContent.
                ContentHost(
                    (captured as LoadingState).uiState,
                    null,
                    null,
                    null,
                    null,
                    LoadingSingletons.stateContent,
                    composer,
                    196608,
                    30
                )
            }
            else -> {
                // The padding bit is filled in only when the caller did not supply it, and the
                // result is kept in dirty so it can be forwarded to the list call below.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val listModifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                composer.startReplaceableGroup(546178055)
                val listState = captured as ListState
                val stateChanged = composer.changed(listState)
                var content = composer.rememberedValue()
                // The lazy list content lambda is rebuilt only when the captured ListState
                // changes, so the list receives a stable lambda instance across recompositions.
                if (stateChanged || content === Composer.Empty) {
                    content = ListContentLambda(listState, 13)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as (LazyListScope) -> Unit
                composer.endReplaceableGroup()
                // The forwarded flags come from dirty shifted left by 6, masked with 0x380, then
                // or-ed with 6. For example, a dirty value of 4 gives 256, and the call receives
                // 262.
                D.n_2.a(
                    listModifier,
                    null,
                    paddingValues,
                    false,
                    null,
                    null,
                    null,
                    false,
                    listContent,
                    composer,
                    ((dirty shl 6) and 0x380) or 6,
                    250
                )
            }
        }
    }

    /**
     * Row content bodies. Variant 7 emits a back-icon button that calls the captured TopBarState's
     * onBack. Variant 9 emits the same kind of button with a ClickLambda over the captured
     * ScreenModel. The else branch, used for variant 11, emits the captured BadgeState's text. The
     * RowScope receiver is never read.
     */
    fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            7 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val onBack = (captured as TopBarState).onBack
                // The content description is looked up from string resources in the current
                // composition, so it follows configuration changes on recomposition.
                val contentDescription = stringResource(2131952056, composer)
                DesignIconButton(onBack, null, null, backIcon(), contentDescription, false, composer, 196608, 6)
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                DesignIconButton(
                    ClickLambda(captured as ScreenModel, 10),
                    null,
                    null,
                    backIcon(),
                    stringResource(2131952053, composer),
                    false,
                    composer,
                    196608,
                    6
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // A null badge text becomes an empty string for DesignText; a non-null text is
                // passed through formatBadge first.
                val text = (captured as BadgeState).text
                val label: String? = if (text != null) {
                    formatBadge(text)
                } else {
                    null
                }
                DesignText(
                    label ?: "", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
            }
        }
    }
}
