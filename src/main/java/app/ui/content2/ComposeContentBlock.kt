/*
 * Implements one two-argument function whose behaviour is picked by kind. Kind 0 reads keyframe
 * elements from an XML parser into a caller-supplied list and decides the value type they share.
 * Every other kind treats its arguments as a composer and a changed bitmask and emits a piece of
 * UI. The five constructor values are captured inputs, and each branch casts them to the types it
 * needs, so pairing a kind with the wrong captures fails at the cast. The UI branches share one
 * opening skip check. After it, they either build layout nodes step by step or hand their captures
 * to screen, dialog, grid, bar and theme helpers.
 */
package app.ui.content2

import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import app.actions.FlagLambda
import app.alignment.Alignments
import app.alignment.Modifiers
import app.alignment.UiModifier
import app.anim.Keyframe
import app.anim.Outlines
import app.appearance.ThemeAccess
import app.bars.BarLayouts
import app.bars.Bars
import app.bars.CollapseState
import app.callbacks.CallbackLambda
import app.common.EffectLambda
import app.common.Listener
import app.composables.LambdaFactory
import app.core.Catalog
import app.core.NodeUpdater
import app.destinations.Destination
import app.dialogs.Dialogs
import app.feedback.FeedbackLocal
import app.feedback.FeedbackStyle
import app.grid.GridColumns
import app.grid.GridScrollState
import app.host.Hosts
import app.items.ItemList
import app.lambdas.PairLambda
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.InsetModifiers
import app.layout.InsetSets
import app.layout.InsetSource
import app.layout.Insets
import app.layout.LayoutLambda
import app.layout.RowPolicies
import app.lines.Baselines
import app.measure.MeasureLambda
import app.navigation.Navigator
import app.node.NodeOps
import app.outline.ComposeSteps
import app.picker.PickerLambda
import app.picker.PickerState
import app.providers.Providers
import app.routes.RouteGraph
import app.routes.RouteSpec
import app.runtime.ApplierBase
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposerSlots
import app.runtime.Effects
import app.runtime.ProvidedValueEntry
import app.scaffold.ScaffoldDefaults
import app.scaffold.ScaffoldLambda
import app.screens.Screens
import app.selection.Selection
import app.settings.Settings
import app.ui.lambdas.ContentLambda
import app.shared.ItemLambda
import app.shared.XmlParserState
import app.sheet.SheetActions
import app.sheet.SheetModel
import app.state.StateHolder
import app.styling.StyleLambda
import app.text.InputState
import app.theme.ContentColorLocal
import app.theme.DisplayMode
import app.theme.DisplayModeLocal
import app.theme.Palette
import app.theme.PaletteLocal
import app.theme.ShapeSet
import app.theme.ShapesLocal
import app.theme.TextStyles
import app.theme.TypeScale
import app.theme.TypographyLocal
import app.util.UiUtils
import kotlin.jvm.internal.Lambda
import org.xmlpull.v1.XmlPullParser

// Shared body of several two-argument lambdas; [kind] selects which one runs.
class ComposeContentBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 takes the declared value type, which may be null, and a mutable list that
        // receives each parsed keyframe. It returns the value type the caller should use for the
        // whole holder.
        if (kind == 0) {
            // This is a var because it is replaced after the loop, either by the first keyframe's
            // type or, when nothing was declared or found, by Float.
            var type = p1 as ValueType?
            val keyframes = p2 as MutableList<Any?>
            val parser = first as XmlPullParser
            val res = second as Resources
            // When the theme is null, attributes are read through res.obtainAttributes below, with
            // no theme lookup.
            val theme = third as Resources.Theme?
            val attrs = fourth as AttributeSet
            val state = fifth as XmlParserState
            // Moves past the current event before scanning, so the loop starts on the event that
            // follows it.
            parser.next()
            // Holds the type of the first keyframe read, and stays null when the holder has no
            // keyframe children.
            var found: ValueType? = null
            var fallback = ValueType.Float
            // Collects keyframe children until the enclosing propertyValuesHolder ends.
            while (true) {
                val atEnd = UiUtils.isAtEnd(parser)
                // Reset to Float at the top of every pass, so a type inferred for one keyframe
                // does not carry into the next. As a result, after the break it is always Float.
                fallback = ValueType.Float
                // Stops at the end of the document or at the closing propertyValuesHolder tag. Any
                // other event is passed over by the next() call at the bottom of the loop.
                if (atEnd || parser.eventType == XmlPullParser.END_TAG && parser.name == "propertyValuesHolder") {
                    break
                }
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "keyframe") {
                    val styleable = AnimatorAttributes.keyframeAttrs
                    // Uses a themed lookup when a theme exists, otherwise plain resource
                    // attributes. Either way the array is recycled below.
                    val array = theme?.obtainStyledAttributes(attrs, styleable, 0, 0)
                        ?: res.obtainAttributes(attrs, styleable)
                    val keyframe: Keyframe = try {
                        // With no declared type, the type is inferred from attribute index 2
                        // (default 4) and the TypedValue type of the value at index 0, or
                        // TYPE_NULL when that value is absent. A null inference leaves Float in
                        // place.
                        if (type == null) {
                            val valueTypeCode = array.getInt(2, 4)
                            val inferred = AnimatorAttributes.inferValueType(intArrayOf(array.peekValue(0)?.type ?: TypedValue.TYPE_NULL), valueTypeCode)
                            if (inferred != null) {
                                fallback = inferred
                            }
                        } else {
                            // A declared type overrides inference for every keyframe.
                            fallback = type
                        }
                        // Builds the keyframe from the fraction at index 3 (default 0) and the
                        // value read from index 1, typed by fallback.
                        AnimatorAttributes.createKeyframe(
                            array,
                            array.getFloat(3, 0.0f),
                            AnimatorAttributes.readValue(array, res, theme, 1, state),
                            fallback,
                            0
                        )
                    } finally {
                        // Recycled in finally, so the attribute array is released even when
                        // reading the value or building the keyframe throws.
                        array.recycle()
                    }
                    // Only the first keyframe sets found. For example, if the first keyframe
                    // infers type A and the second infers type B, the holder reports A.
                    if (found == null) {
                        found = fallback
                    }
                    // Keyframes are appended in document order, after any entries the list already
                    // held.
                    keyframes.add(keyframe)
                }
                // Reached on every pass that does not break, including after a keyframe, so the
                // parser keeps moving forward.
                parser.next()
            }
            // The result is found when any keyframe was read, otherwise the declared type,
            // otherwise fallback, which is Float here. For example, a null type with no keyframes
            // returns Float and leaves the list unchanged.
            if (found == null) {
                if (type == null) {
                    type = fallback
                }
            } else {
                type = found
            }
            return type
        } else {
            // Every non-zero kind is a UI body: p1 is the composer and p2 the changed bitmask. The
            // result is always Unit.
            invoke(p1 as ComposeContext, (p2 as Number).toInt())
            return Unit
        }
    }

    /**
     * Dispatches on kind. Kinds 1 to 7 have their own branches, and any other value, 0 included,
     * falls to the app-bar layout in the else branch.
     */
    fun invoke(composer: ComposeContext, changed: Int) {
        val rowAlignment = Alignments.defaultVertical
        val columnAlignment = Alignments.defaultHorizontal
        val zero: Int = 0
        // Starts empty. Only the else branch reassigns it, and only when a collapse state is
        // captured.
        var modifier = Modifiers.empty
        when (kind) {
            1 -> {
                // Skip check shared by every branch: the bits of changed selected by 0xb must
                // equal exactly 2 and the composer must report it is skipping. Then the body is
                // left out and the earlier output stays. For example, changed = 2 can skip, while
                // changed = 3 or 4 always runs the body.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val navigator = first as Navigator
                // Registers an effect keyed on the navigator, built from the state holder, the
                // navigator and the route graph, before the host is emitted.
                Effects.keyed(navigator, EffectLambda(third as StateHolder, navigator, fourth as RouteGraph, 22), composer)
                // Hosts the captured destination with a content lambda made from the route spec
                // and the navigator, created through LambdaFactory under a fixed key.
                Hosts.host(
                    navigator,
                    second as Destination,
                    LambdaFactory.create(composer, -497631156, PairLambda(15, fifth as RouteSpec, navigator)),
                    composer,
                    456
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val sheet = first as SheetModel
                // The sheet's index, its close, primary, secondary and extra actions, and a
                // content lambda over sheet, actions, catalog and settings all go to the sheet
                // screen.
                val index = sheet.index
                val actions = second as SheetActions
                val content = ContentLambda(sheet, actions, third as Catalog, fourth as Settings, 5)
                val onClose = actions.onClose
                // The listener capture is wrapped in a CallbackLambda before being handed on.
                val callback = CallbackLambda(fifth as Listener, 2)
                Screens.sheetContent(null, index, content, onClose, actions.primary, callback, actions.secondary, actions.extra, composer, 0, 1)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposeContextImpl
                impl.startGroup(-1756229998)
                // The FlagLambda is created only when the slot holds ComposerSlots.EMPTY, which is
                // the first pass, and it is then stored. Later passes get the same instance back
                // from the slot.
                var remembered = impl.rememberedValue()
                if (remembered === ComposerSlots.EMPTY) {
                    remembered = FlagLambda(false, 23)
                    impl.updateRememberedValue(remembered)
                }
                val flag = remembered as FlagLambda
                // Closes the group opened just above before the scaffold is emitted, keeping
                // starts and ends paired.
                impl.endGroup(false)
                val onBack = first as Function0<*>
                val picker = third as PickerState
                // The picker state feeds all three wrapped lambdas. The back action and the fourth
                // capture also feed the scaffold lambda, and the input state feeds the last one.
                Screens.scaffoldContent(
                    onBack,
                    ScaffoldDefaults.DEFAULT,
                    LambdaFactory.remember(-1982521861, PickerLambda(picker, 1), impl),
                    LambdaFactory.remember(-1491254964, ScaffoldLambda(picker, onBack, fourth as Function1<*, *>, 0), impl),
                    second as UiModifier,
                    LambdaFactory.remember(797742398, PairLambda(21, picker, fifth as InputState), impl),
                    flag,
                    impl,
                    1772976,
                    0
                )
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Uses three columns, and the same 8 value feeds the padding value and both
                // arrangements.
                val columns = GridColumns(3)
                val spacing = 8f
                val padding = androidx.compose.foundation.layout.a_2.b(spacing, 1)
                val horizontal = Arrangements.spacedHorizontally(spacing, columnAlignment)
                val vertical = Arrangements.spacedVertically(spacing, rowAlignment)
                // The scroll state is the first capture. The item lambda receives the item list,
                // the selection and the two function captures.
                UiUtils.grid(
                    columns,
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 300f),
                    first as GridScrollState,
                    padding,
                    false,
                    vertical,
                    horizontal,
                    null,
                    false,
                    ItemLambda(second as ItemList, third as Selection, fourth as Function1<*, *>, fifth as Function1<*, *>, 10),
                    composer,
                    1772592,
                    400
                )
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Installs theme locals for the content: palette, Normal display mode, shapes,
                // typography, a content colour taken from the palette's text colour, and the
                // feedback style.
                val palette = first as Palette
                val paletteValue = PaletteLocal.key.provides(palette)
                val modeValue = DisplayModeLocal.key.provides(DisplayMode.Normal)
                val shapeValue = ShapesLocal.key.provides(second as ShapeSet)
                val typeScale = third as TypeScale
                val typeValue = TypographyLocal.key.provides(typeScale)
                val contentColor = ContentColorLocal.key
                // All six values are provided in one call, so the content lambda, built from the
                // type scale and the fifth capture, sees them together.
                Providers.provideAll(
                    arrayOf<ProvidedValueEntry>(
                        paletteValue,
                        modeValue,
                        shapeValue,
                        typeValue,
                        Outlines.provideValue(palette.text.color, contentColor),
                        FeedbackLocal.key.provides(fourth as FeedbackStyle)
                    ),
                    LambdaFactory.create(composer, 1287507317, StyleLambda(5, typeScale, fifth as Function2<*, *, *>)),
                    composer,
                    56
                )
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Emits, in this order, an outer column, then an inner column spaced by 4, then a
                // row spaced by 12 holding a weighted title box and an action box, then the
                // subtitle, and finally a footer box padded by the content padding.
                val contentPadding = first as Insets
                val title = second as Function2<*, *, *>
                val action = third as Function2<*, *, *>
                val subtitle = fourth as Function2<*, *, *>
                val footer = fifth as Function2<*, *, *>
                val impl = composer as ComposeContextImpl

                // Outer column
                impl.startGroup(-483455358)
                // Every node in this branch follows the same order of steps. It gets a measure
                // policy, captures the key hash and locals, creates or reuses the node, writes
                // policy and locals, updates the hash if needed, and only then emits children.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, columnAlignment, impl, 0)
                impl.startGroup(-1323940314)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentLocals()
                val factory = NodeOps.factory
                val columnBlock = androidx.compose.ui.layout.a_2.k(modifier)
                // Computed once and reused for each node in this branch. When the applier is not
                // an ApplierBase, Screens.invalidApplier is called before every node.
                val hasApplier = impl.applier is ApplierBase
                if (!hasApplier) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                // On an inserting pass a new node comes from the factory; otherwise the existing
                // node at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(impl, columnPolicy, setPolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(impl, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only for a new node or when the remembered hash differs,
                // so an unchanged node skips the write.
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    ComposeSteps.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, columnBlock, impl, zero, 2058660585)

                // Padded inner column
                val paddedModifier = androidx.compose.foundation.layout.a_2.t(modifier, 16f, 0.0f, 2)
                // Children of the inner column are spaced 4 apart.
                val itemSpacing = Arrangements.spacedBy(4f)
                impl.startGroup(-483455358)
                val innerPolicy = ColumnPolicies.measurePolicy(itemSpacing, columnAlignment, impl, 6)
                impl.startGroup(-1323940314)
                val innerHash = impl.compoundKeyHash
                val innerLocals = impl.currentLocals()
                val innerBlock = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (!hasApplier) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, setPolicy)
                NodeUpdater.set(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerHash) {
                    ComposeSteps.updateKeyHash(innerHash, impl, innerHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, innerBlock, impl, zero, 2058660585)

                // Title row
                val rowModifier = androidx.compose.ui.layout.a_2.h(modifier, BarLayouts.rowMeasure)
                // The title and action boxes sit 12 apart within the row.
                val rowSpacing = Arrangements.spacedBy(12f)
                impl.startGroup(693286680)
                val rowPolicy = RowPolicies.measurePolicy(rowSpacing, rowAlignment, impl, 6)
                impl.startGroup(-1323940314)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowBlock = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!hasApplier) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, rowPolicy, setPolicy)
                NodeUpdater.set(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    ComposeSteps.updateKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, rowBlock, impl, zero, 2058660585)

                // Title box, aligned by baseline and weighted
                val baseline = Baselines.first
                val baselineModifier: UiModifier = WithAlignmentLineElement(baseline)
                // A layout weight must be positive; the constant 1.0 used here passes.
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // The title box aligns on the first baseline and gets weight 1.0 with fill set, so
                // it takes the row space left over after the action box.
                val titleModifier = baselineModifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                impl.startGroup(733328855)
                val boxAlignment = Alignments.defaultBox
                val titlePolicy = BoxPolicies.measurePolicy(boxAlignment, false, impl, 0)
                impl.startGroup(-1323940314)
                val titleHash = impl.compoundKeyHash
                val titleLocals = impl.currentLocals()
                val titleBlock = androidx.compose.ui.layout.a_2.k(titleModifier)
                if (!hasApplier) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, titlePolicy, setPolicy)
                NodeUpdater.set(impl, titleLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != titleHash) {
                    ComposeSteps.updateKeyHash(titleHash, impl, titleHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, titleBlock, impl, zero, 2058660585)
                // The title lambda runs with the typography's title style applied.
                TextStyles.provide(ThemeAccess.typography(impl).title, ComposeSteps.contentLambda(title, 25, impl, 183797335), impl, 48)
                // Closes the title box's groups innermost first. A wrong count or order here would
                // shift every group that follows.
                impl.endGroup(false)
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)

                // Action box, aligned by baseline
                val actionModifier = androidx.compose.foundation.layout.d_2.p(WithAlignmentLineElement(baseline), 0.0f, 240f, 1)
                impl.startGroup(733328855)
                val actionPolicy = BoxPolicies.measurePolicy(boxAlignment, false, impl, 0)
                impl.startGroup(-1323940314)
                val actionHash = impl.compoundKeyHash
                val actionLocals = impl.currentLocals()
                val actionBlock = androidx.compose.ui.layout.a_2.k(actionModifier)
                if (!hasApplier) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, actionPolicy, setPolicy)
                NodeUpdater.set(impl, actionLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != actionHash) {
                    ComposeSteps.updateKeyHash(actionHash, impl, actionHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, actionBlock, impl, zero, 2058660585)
                // The action lambda runs inside its box, before that box's groups are closed.
                Outlines.invokeThenEnd(action, impl, zero, false, true)
                ComposeSteps.endGroups(impl, false, false, false, true)
                impl.endGroup(false)
                impl.endGroup(false)

                // The subtitle comes after the row's groups close, using the body text style.
                TextStyles.provide(ThemeAccess.typography(impl).body, ComposeSteps.contentLambda(subtitle, 26, impl, 2147278317), impl, 48)
                ComposeSteps.endGroups(impl, false, true, false, false)

                // Footer box with the content padding
                val footerModifier = androidx.compose.foundation.layout.a_2.q(modifier, contentPadding)
                impl.startGroup(733328855)
                val footerPolicy = BoxPolicies.measurePolicy(boxAlignment, false, impl, 0)
                impl.startGroup(-1323940314)
                val footerHash = impl.compoundKeyHash
                val footerLocals = impl.currentLocals()
                val footerBlock = androidx.compose.ui.layout.a_2.k(footerModifier)
                if (!hasApplier) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, footerPolicy, setPolicy)
                NodeUpdater.set(impl, footerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != footerHash) {
                    ComposeSteps.updateKeyHash(footerHash, impl, footerHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, footerBlock, impl, zero, 2058660585)
                // The footer lambda runs inside its box; the closing calls after it mirror those
                // used for the action box.
                Outlines.invokeThenEnd(footer, impl, zero, false, true)
                ComposeSteps.endGroups(impl, false, false, false, true)
                impl.endGroup(false)
                impl.endGroup(false)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 7 passes its three two-argument lambdas, the three-argument lambda and the
                // modifier to the dialog unchanged.
                Dialogs.dialog(
                    first as Function2<*, *, *>,
                    second as Function2<*, *, *>,
                    third as Function2<*, *, *>,
                    fourth as Function3<*, *, *, *>,
                    fifth as UiModifier,
                    composer,
                    0,
                    0
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // In the default branch, the bar and the content sit in a column whose modifier is
                // transformed and then padded by the current primary insets.
                val insetModifier = UiUtils.transform(modifier, LayoutLambda(19))
                val impl = composer as ComposeContextImpl
                // The current inset set is read inside a group of its own, which closes before the
                // column opens.
                impl.startGroup(1596175702)
                val insets = InsetSets.current(impl)
                impl.endGroup(false)
                val paddedModifier = InsetModifiers.padding(insetModifier, InsetSource(insets.primary))
                val title = first as Function2<*, *, *>
                val navigationIcon = second as Function2<*, *, *>
                val actions = third as Function2<*, *, *>
                val collapse = fourth as CollapseState?
                val content = fifth as Function2<*, *, *>
                impl.startGroup(-483455358)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, columnAlignment, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.factory
                val block = androidx.compose.ui.layout.a_2.k(paddedModifier)
                // Unlike kind 6, this branch checks the applier inline, once, for its single node.
                if (impl.applier !is ApplierBase) {
                    Screens.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, columnPolicy, NodeOps.setPolicy)
                NodeUpdater.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(impl, block, impl, zero, 2058660585)
                // With a collapse state, the bar's modifier gains a measure step driven by that
                // state; without one, the bar gets the empty modifier.
                if (collapse != null) {
                    modifier = androidx.compose.ui.layout.a_2.h(androidx.compose.ui.draw.a_2.c(modifier), MeasureLambda(collapse, 17))
                }
                // The bar is emitted before the content lambda, so the content follows it in the
                // column.
                Bars.bar(title, 1.0f, false, navigationIcon, actions, modifier, impl, 432, 0)
                Outlines.invokeThenEnd(content, impl, zero, false, true)
                impl.endGroup(false)
                impl.endGroup(false)
            }
        }
    }
}
