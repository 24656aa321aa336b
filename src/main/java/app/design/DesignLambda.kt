/*
 * Supplies composable content for several screens through one three-argument function object. Its
 * integer kind picks which body runs, and up to three captured values are stored as untyped
 * payloads that are cast back on use. invoke receives the scope, the Composer and the change flags
 * as plain objects, casts them, and sends kinds 0 and 1 to render and kinds 2 and 8 to the
 * RowScope overload; kinds 3, 6, 7 and every other value go to the AnimatedVisibilityScope
 * overload, while kinds 4 and 5 are composed inline. Each body caches its callbacks in the
 * composer's remembered slots, rebuilding one only when a value it captures reports a change, and
 * then passes them to shared UI components. Replaceable groups are opened and closed in strict
 * pairs so the slot table stays aligned across recompositions, and any new branch must keep that
 * balance.
 */
package app.design

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.PairActionLambda
import app.barcode.PrintController
import app.bluetooth.model.ActionScope
import app.bluetooth.model.BluetoothDeviceModel
import app.callbacks.CallbackLambda
import app.components.DesignComponents
import app.compose.ComposeOutlines
import app.compose.PainterOutlines
import app.content.SheetContentLambda
import app.dialog.DialogClickLambda
import app.dispatch2.ButtonUi
import app.handlers.ItemHandlerLambda
import app.icons.DesignIcons
import app.list.ListActions
import app.material.LabelTemplate
import app.ocr.OcrTextActions
import app.ocr.OcrTextState
import app.options.OptionActions
import app.options.callback.OptionsCallback
import app.options.model.OptionsState
import app.picker.InitialIndexLambda
import app.results.ResultLambda
import app.settings.SettingsActions
import app.sheet.SelectionModel
import app.sheet.SheetModel
import app.state.StateActionLambda
import app.text.DisplayText
import app.ui.color.ColorPickerDialog
import app.ui.compose3.BrandIcons
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda shared by several design screens; [kind] selects the body
 * and the three payloads hold the captured values.
 */
class DesignLambda(
    @JvmField val payload0: Any?,
    @JvmField val payload1: Any?,
    @JvmField val payload2: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Reorders its arguments into the primary constructor; here the kind comes first and the third
     * payload must be a function.
     */
    constructor(kind: Int, payload0: Any?, payload1: Any?, payload2: Function1<*, *>) :
        this(payload0, payload1, payload2, kind)

    /**
     * Stores the state as the second payload and the function as the third, the layout that the
     * kind 2 and kind 3 bodies cast back.
     */
    constructor(payload2: Function1<*, *>, payload0: Any?, state: State<*>, kind: Int) :
        this(payload0, state, payload2, kind)

    /**
     * Fixes kind 9, which no branch names, so invoke reaches the final else of the
     * AnimatedVisibilityScope overload; that branch reads the options as payload0, payload1 as the
     * dismiss function and the event handler as payload2.
     */
    constructor(onEvent: Function1<*, *>, callback: OptionsCallback, options: OptionsState) :
        this(options, callback, onEvent, 9)

    /**
     * The arguments arrive untyped, and each branch casts them to the scope, Composer and Int
     * flags its body expects, so a kind paired with the wrong scope fails with ClassCastException.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?) {
        when (kind) {
            0 -> render(a as ColumnScope, b as Composer, (c as Number).toInt())
            1 -> render(a as ColumnScope, b as Composer, (c as Number).toInt())
            2 -> invoke(a as RowScope, b as Composer, (c as Number).toInt())
            3 -> invoke(a as AnimatedVisibilityScope, b as Composer, (c as Number).toInt())
            4 -> {
                val paddingValues = a as PaddingValues
                val composer = b as Composer
                var changed = (c as Number).toInt()
                // When the three bits for paddingValues are still zero, the composer is asked
                // whether the value changed, and 4 (changed) or 2 (same) is recorded in them.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Skips only when the masked flags equal 18 and the composer may skip: flags 18
                // give 18 and skip, while a changed padding gives 4 or 16 = 20, masked to 16, so
                // the body runs.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The padding bits are shifted six places into the slot for Body's third argument
                // and 6 fills the first argument's bits; the content lambda receives the three
                // payloads as state, print controller and list actions.
                ButtonUi.Body(
                    Modifier.fillMaxSize(1.0f),
                    null,
                    paddingValues,
                    false,
                    null,
                    null,
                    null,
                    false,
                    DesignContentLambda(payload0 as State<*>, payload1 as PrintController, payload2 as ListActions, 1),
                    composer,
                    ((changed shl 6) and 0x380) or 6,
                    250,
                )
            }
            5 -> {
                // The branch depends only on whether the first argument is null, and each side
                // opens its own outer group with a distinct key so the composer can tell the two
                // layouts apart when the value flips.
                val image = a as n0.D_2?
                val composer = b as Composer
                (c as Number).toInt()
                if (image == null) {
                    composer.startReplaceableGroup(-1322233064)
                    composer.startReplaceableGroup(1619917464)
                    val retryState = payload2 as U.i0_2
                    // Remembered with no keys: the retry callback is created on first composition
                    // and then reused for as long as this group stays composed, even if payload2
                    // later changes.
                    var onRetry = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onRetry == empty) {
                        onRetry = StateActionLambda(retryState, 1)
                        composer.updateRememberedValue(onRetry)
                    }
                    val onRetryAction = onRetry as Function0<*>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1619919360)
                    val scope = payload0 as ActionScope
                    val scopeChanged = composer.changed(scope)
                    val device = payload1 as BluetoothDeviceModel
                    val keysChanged = scopeChanged or composer.changed(device)
                    var onLoad = composer.rememberedValue()
                    // Rebuilt whenever the scope or the device reports a change, or on first
                    // composition when the slot still holds Composer.Empty.
                    if (keysChanged || onLoad == empty) {
                        onLoad = PairActionLambda(11, scope, device)
                        composer.updateRememberedValue(onLoad)
                    }
                    val onLoadAction = onLoad as Function0<*>
                    composer.endReplaceableGroup()
                    BrandIcons.loadingPlaceholder(390, 0, composer, Modifier.fillMaxWidth(1.0f), onRetryAction, onLoadAction)
                } else {
                    composer.startReplaceableGroup(-1321879416)
                    // Built fresh on every composition rather than remembered, so the error
                    // placeholder gets a new click object each time.
                    val onClick = PairActionLambda(12, payload1 as BluetoothDeviceModel, image)
                    BrandIcons.errorPlaceholder(48, 0, composer, Modifier.fillMaxWidth(1.0f), onClick)
                }
                // Closes whichever outer group the branch opened; the null branch has already
                // closed its two inner groups before reaching this.
                composer.endReplaceableGroup()
            }
            6 -> invoke(a as AnimatedVisibilityScope, b as Composer, (c as Number).toInt())
            7 -> invoke(a as AnimatedVisibilityScope, b as Composer, (c as Number).toInt())
            8 -> invoke(a as RowScope, b as Composer, (c as Number).toInt())
            else -> invoke(a as AnimatedVisibilityScope, b as Composer, (c as Number).toInt())
        }
    }

    /** Dialog (kind 0) and bottom sheet (kind 1) content. */
    fun render(scope: ColumnScope, composer: Composer, flags: Int) {
        val changed = flags
        // Skips only when the masked flags equal 16 and the composer allows skipping: flags 16
        // give 16 and may skip, while 17 (bit 0 set) gives 17 and forces the body to run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    val arrangement = Arrangement.spacedBy(12.dp)
                    val label = payload0 as LabelTemplate
                    val onDismiss = payload1 as Function0<*>
                    val onSelect = payload2 as Function1<*, *>
                    // Inlined Row layout
                    composer.startReplaceableGroup(693286680)
                    val modifier = Modifier
                    val measurePolicy = rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableContent = modifierMaterializerOf(modifier)
                    // Stops through invalidApplier unless the composer's applier is an Applier,
                    // since the node is created and updated through it.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Writes the measure policy and the resolved composition locals onto the node;
                    // Updater.set only applies a value when inserting or when it differs from the
                    // stored one.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeOutlines.materializeContent(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // First child: a 44 dp avatar for the label, clipped to a circle.
                    DesignComponents.Avatar(
                        Modifier.size(44.dp).clip(CircleShape),
                        label, 0L, 0L, 0L, 0.0f, composer, 0, 60,
                    )
                    val icon = DesignIcons.actionIcon()
                    val text = stringResource(2131952105, composer)
                    // With the constant weight 1.0 this guard never throws, and the fill-true
                    // weight element gives the button all the width left after the avatar and
                    // spacing.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    composer.startReplaceableGroup(-1688645183)
                    // The click callback captures the dismiss function, the select function and
                    // the label, so it is rebuilt when any of the three changes.
                    val keysChanged = composer.changed(onDismiss) or composer.changed(onSelect) or composer.changed(label)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick == Composer.Empty) {
                        onClick = DialogClickLambda(onDismiss, onSelect, label, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composer.endReplaceableGroup()
                    ButtonUi.Label(onClickAction, element, null, icon, text, false, composer, 0, 36)
                    ComposeOutlines.endRowLayout(composer, false, true, false, false)
                }
                else -> {
                    // Kind 1 shows a dialog for the sheet model whose body is a SheetContentLambda
                    // built from the dismiss and select functions in payload1 and payload2.
                    SettingsActions.Dialog(
                        payload0 as SheetModel,
                        null,
                        null,
                        "",
                        c0.d_2.c(-983537763, SheetContentLambda(payload1 as Function0<*>, payload2 as Function1<*, *>, 1), composer),
                        composer,
                        27648,
                        6,
                    )
                }
            }
        }
    }

    /** Top bar actions: title (kind 2) or text and icon actions (kind 8). */
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                // Same skip rule as render: masked flags of 16 with a skipping composer end the
                // group without composing anything.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(736954311)
                val onEvent = payload2 as Function1<*, *>
                // The back action captures only the event handler, so it is rebuilt just when that
                // handler changes.
                val eventChanged = composer.changed(onEvent)
                var onBack = composer.rememberedValue()
                if (eventChanged || onBack == Composer.Empty) {
                    onBack = CallbackLambda(4, onEvent)
                    composer.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as Function0<*>
                composer.endReplaceableGroup()
                // Reads the selected language from the OCR text state and the current string of
                // the state in payload1; reading State.value here subscribes this scope, so a new
                // value recomposes the bar.
                SettingsActions.title(
                    onBackAction,
                    (payload0 as OcrTextState).selectedLanguage,
                    (payload1 as State<*>).value as String,
                    androidx.compose.foundation.layout.d_2.s(Modifier, false, 3),
                    composer,
                    3072,
                    0,
                )
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Kind 8: a text action labelled with payload0 that triggers payload1, followed by
                // an icon action that triggers payload2.
                DesignComponents.TextAction(0, 4, composer, null, payload0 as String, payload1 as Function0<*>)
                val onClick = payload2 as Function0<*>
                val painter = PainterOutlines.painterInGroups(composer, -339457070, 2011025716, 2131231184, composer)
                // These two group ends pair with the two group keys handed to painterInGroups; the
                // count of ends must match them or the composer's groups fall out of balance.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                DesignIcons.IconAction(onClick, null, false, 0.0f, false, null, painter, 0L, composer, 2097152, 190)
            }
        }
    }

    /** AnimatedVisibility content. */
    fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Unlike the other overloads, no branch here checks the change flags for skipping, so
        // every call composes its body.
        val empty = Composer.Empty
        when (kind) {
            3 -> {
                // Color picker: dismiss is keyed on the event handler, selection on the OCR
                // actions and the handler, and the items come from the state in payload1, read on
                // each composition.
                composer.startReplaceableGroup(736985452)
                val onEvent = payload2 as Function1<*, *>
                val eventChanged = composer.changed(onEvent)
                var onDismiss = composer.rememberedValue()
                if (eventChanged || onDismiss == empty) {
                    onDismiss = CallbackLambda(5, onEvent)
                    composer.updateRememberedValue(onDismiss)
                }
                val onDismissAction = onDismiss as Function0<*>
                composer.endReplaceableGroup()
                val items = (payload1 as State<*>).value as vd.b_2
                composer.startReplaceableGroup(736990127)
                val actions = payload0 as OcrTextActions
                val keysChanged = composer.changed(actions) or composer.changed(onEvent)
                var onSelect = composer.rememberedValue()
                if (keysChanged || onSelect == empty) {
                    onSelect = ItemHandlerLambda(27, actions, onEvent)
                    composer.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as Function1<*, *>
                composer.endReplaceableGroup()
                ColorPickerDialog(onDismissAction, items, onSelectAction, composer, 0, 0)
            }
            6 -> {
                val text = (payload0 as DisplayText).displayText()
                // Each callback sits in its own replaceable group with its own remembered slot, so
                // confirm and cancel are cached independently.
                composer.startReplaceableGroup(-1380944932)
                val onEvent = payload2 as Function1<*, *>
                val eventChanged = composer.changed(onEvent)
                val onDismiss = payload1 as Function0<*>
                val keysChanged = eventChanged or composer.changed(onDismiss)
                var onConfirm = composer.rememberedValue()
                // Confirm captures both the handler and the dismiss function, so a change to
                // either rebuilds it, while cancel depends only on the handler.
                if (keysChanged || onConfirm == empty) {
                    onConfirm = PairActionLambda(15, onEvent, onDismiss)
                    composer.updateRememberedValue(onConfirm)
                }
                val onConfirmAction = onConfirm as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1380940968)
                val eventChangedAgain = composer.changed(onEvent)
                var onCancel = composer.rememberedValue()
                if (eventChangedAgain || onCancel == empty) {
                    onCancel = CallbackLambda(11, onEvent)
                    composer.updateRememberedValue(onCancel)
                }
                val onCancelAction = onCancel as Function0<*>
                composer.endReplaceableGroup()
                SettingsActions.concat(text, null, onConfirmAction, onCancelAction, composer, 0, 2)
            }
            7 -> {
                val selection = payload0 as SelectionModel
                // The index survives recreation and is keyed on the selection, so when a different
                // selection arrives InitialIndexLambda supplies a fresh value instead of the saved
                // one.
                val indexState = rememberSaveable(
                    arrayOf<Any?>(selection), null, null, InitialIndexLambda.INSTANCE, composer, 3080, 6,
                ) as MutableState<*>
                // Splits the state into the current index and its setter.
                val selectedIndex = (indexState.component1() as Number).toInt()
                val onIndexChange = indexState.component2()
                composer.startReplaceableGroup(-1988924387)
                // The change callback captures the setter, the selection and the pick handler, and
                // is rebuilt when any of them changes.
                val stateChanged = composer.changed(onIndexChange) or composer.changed(selection)
                val onPick = payload2 as Function1<*, *>
                val keysChanged = stateChanged or composer.changed(onPick)
                var onChange = composer.rememberedValue()
                if (keysChanged || onChange == empty) {
                    onChange = DesignContentLambda(8, selection, onPick, onIndexChange)
                    composer.updateRememberedValue(onChange)
                }
                val onChangeAction = onChange as Function1<*, *>
                composer.endReplaceableGroup()
                // The picker receives the items from payload1 as they stand, without remembering
                // them.
                DesignComponents.IndexPicker(selectedIndex, onChangeAction, payload1 as vd.b_2, composer, 0, 0)
            }
            else -> {
                // Kind 9 and any unlisted kind land here: an options sheet with close keyed on the
                // handler, dismiss taken straight from payload1, and selection keyed on the
                // options state and the handler.
                composer.startReplaceableGroup(206868460)
                val onEvent = payload2 as Function1<*, *>
                val eventChanged = composer.changed(onEvent)
                var onClose = composer.rememberedValue()
                if (eventChanged || onClose == empty) {
                    onClose = CallbackLambda(15, onEvent)
                    composer.updateRememberedValue(onClose)
                }
                val onCloseAction = onClose as Function0<*>
                composer.endReplaceableGroup()
                val onDismiss = payload1 as Function0<*>
                composer.startReplaceableGroup(206872273)
                val options = payload0 as OptionsState
                val keysChanged = composer.changed(options) or composer.changed(onEvent)
                var onSelect = composer.rememberedValue()
                if (keysChanged || onSelect == empty) {
                    onSelect = ResultLambda(11, options, onEvent)
                    composer.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as Function1<*, *>
                composer.endReplaceableGroup()
                OptionActions.show(onCloseAction, null, onDismiss, null, onSelectAction, composer, 0, 10)
            }
        }
    }
}
