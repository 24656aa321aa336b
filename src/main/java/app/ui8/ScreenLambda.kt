/*
 * Bundles many unrelated two-argument callbacks into one class: the constructor's kind picks the
 * branch, and captured supplies the object that branch works on. The generic invoke casts both
 * arguments to the types its branch expects, so a caller must pass the pairing that matches the
 * kind or get a ClassCastException. Kinds 10, 11, 13, 15 to 18 and 20 to 28 forward to the
 * composable invoke(UiComposer, Int), which emits UI through the composer. Kinds 6 to 8 forward
 * the change set to onSetChanged, which dispatches on the same kind. The remaining kinds handle
 * visibility checks, pointer and drag input, alignment, paging hints, printer replies, image
 * decoding and header copying directly.
 */
package app.ui8

import adapters.ComposableLambdaAdapter
import android.graphics.Bitmap
import appcontext.AppContext
import callbacks.ObserverLambda
import changes.ChangeCollector
import collections.CollectionOps
import com.velnedex.common.android.MainActivity
import common.DividerCompose
import composables.ComposeLambdaFactory
import app.design.ComposableDesignContent
import app.consent.DeviceInfoActions
import drag.DragState
import effects.ComposeEffects
import app.richtext.ThemeParams
import extras.ScreenArgs
import fields.FieldDefaults
import fields.SearchField
import geometry.Dimens
import geometry.Direction
import geometry.PixelSize
import gestures.DragHandler
import headers.HeaderNames
import app.coroutine.ComposeHelpers
import app.ui.compose3.BrandIcons
import identity.IdentitySetHolder
import imaging.ColorValues
import imaging.ImageData
import input.InputChange
import kit.ButtonUi
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxPolicies
import app.ui.compose.ColumnMeasure
import layout.LayoutScope
import layout.RowMeasure
import lists.MessageList
import locals.NavLocals
import logging.ErrorReporter
import main.ActivityContent
import main.VisibilityEffect
import app.material.Material
import app.ui.animated.TransitionTarget
import app.ui.animated.content
import androidx.compose.foundation.text.input.TextFieldState
import app.navigation.ui.NavActionCallback
import navigation.ScreenNavigator
import node.NodeOps
import app.ocr.OcrTextState
import outline.ComposeOutlines
import paging.HintHolder
import paging.LoadKind
import paging.ViewportHint
import pointer.Point
import app.print.PrintMode
import printer.ResponseHandler
import app.http.message.RequestWriter
import app.http.message.append
import app.frame.ChangedFlagsUtil
import app.frame.ComposerEmptyHolder
import runtime.ControllerState
import runtime.NodeApplier
import runtime.RecomposeController
import runtime.UiComposer
import runtime.UiComposerImpl
import app.frame.currentLocals
import app.frame.startGroup
import app.frame.end
import app.frame.isSkipping
import scaling.ScaleModes
import scope.ScrollLocals
import app.preview.SnackbarData
import todolist.ToDoListDefaults
import todolist.ToDoListState
import screens.ResponseHandler2
import snapshot.SnapshotHandle
import snapshot.SnapshotObserver
import snapshot.StateObjectBase
import app.state2.PropertyHolder
import ble.advertise.PrinterStatus
import text.Hex
import text.TextUtils
import koin.compose.TooltipCompose
import app.functional.AlignmentDefaults
import ui.AlignmentRule
import ui.BaseModifier
import ui.ComposedModifier
import ui.ModifierElement
import ui.UiModifier
import views.ComposeHostView
import widgets.CardUi
import geometry.packed
import pointer.packed
import scaling.fit
import ui.align
import ui.instance
import views.Content
import drag.set
import headers.unsafe
import paging.flow
import paging.offer
import printer.publish
import app.frame.current
import app.frame.setter

/** Shared callback whose behaviour is selected by [kind]; [captured] is the value it closes over. */
class ScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Dispatches on kind and casts p1 and p2 to that branch's types first, so a wrong pairing
     * fails before any side effect runs. Most branches return Unit and are used only for their
     * effects; kind 0 returns a Boolean and kind 2 returns a Dimens.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as VisibilityPhase
                val target = p2 as VisibilityPhase
                val postExit = VisibilityPhase.PostExit
                // True only when both the current and the target phase are PostExit and the
                // captured holder's transition is not seeking. For example, PostExit to PostExit
                // while seeking gives false, and Visible to PostExit gives false whatever the
                // seeking state.
                return state == postExit && target == postExit && !(captured as VisibilityHolder).transition.isSeeking
            }
            1 -> {
                val change = p1 as InputChange
                // The change is consumed, then the velocity is stored in the captured FloatRef, so
                // code holding that ref can read the latest value after the callback returns; each
                // call overwrites the previous value.
                val velocity = (p2 as Number).toFloat()
                change.consume()
                (captured as kotlin.jvm.internal.Ref.FloatRef).element = velocity
                return Unit
            }
            2 -> {
                val size = (p1 as PixelSize).packed
                val direction = p2 as Direction
                // Passes 0L as the first size argument to align, together with the packed size
                // from p1 and the layout direction, and wraps the packed offset that align returns
                // in Dimens.
                val offset = (captured as AlignmentRule).align(0L, size, direction)
                return Dimens(offset)
            }
            3 -> {
                val stateHolder = p1 as PropertyHolder
                (p2 as Number).toLong()
                androidx.lifecycle.l0_2.v(captured)
                val scrollLocal = ScrollLocals.local
                return null
            }
            4 -> {
                val change = p1 as InputChange
                // Only the packed pointer position reaches the drag handler; this branch does not
                // consume the InputChange.
                val offset = (p2 as Point).packed
                (captured as DragHandler).onDrag(offset)
                return Unit
            }
            5 -> {
                // Stores the first argument in the captured drag state's offset state; the second
                // argument is only converted to a Float.
                val offset = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                (captured as DragState).offsetState.set(offset)
                return Unit
            }
            6 -> {
                // Kinds 6, 7 and 8 have the same shape here: the snapshot handle is cast but not
                // passed on, and only the set goes to onSetChanged, whose own dispatch on kind
                // decides what happens.
                val changes = p1 as Set<*>
                val snapshot = p2 as SnapshotHandle
                onSetChanged(changes)
                return Unit
            }
            7 -> {
                val changes = p1 as Set<*>
                val snapshot = p2 as SnapshotHandle
                onSetChanged(changes)
                return Unit
            }
            8 -> {
                val changes = p1 as Set<*>
                val snapshot = p2 as SnapshotHandle
                onSetChanged(changes)
                return Unit
            }
            9 -> {
                // Acts as one step of a fold: p1 is the modifier built so far and p2 the next
                // element, and the result is p1 chained with that element.
                val outerMod = p1 as UiModifier
                var innerMod: UiModifier = p2 as ModifierElement
                // A ComposedModifier is first turned into a real modifier by running its factory
                // on the base modifier with the captured composer, and the result is materialized
                // against the same composer. Any other element is chained unchanged.
                if (innerMod is ComposedModifier) {
                    val factory = innerMod.factory as UiModifier.(UiComposer, Int) -> UiModifier
                    val c = captured as UiComposer
                    innerMod = ComposeEffects.materialize(c, factory(BaseModifier.instance, c, 0))
                }
                return outerMod.then(innerMod)
            }
            10 -> {
                // The composable kinds reuse the (UiComposer, Int) overload, with the Int as the
                // changed mask and Unit as the result.
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            11 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            12 -> {
                // The two holders are updated independently: the first is checked with PREPEND,
                // the second with APPEND, and only a holder whose check passes stores the captured
                // hint and offers it on its flow. Both, one or neither may change on a single
                // call.
                val prependHint = p1 as HintHolder
                val appendHint = p2 as HintHolder
                val hint = captured as ViewportHint
                if (BrandIcons.shouldReplace(hint, prependHint.hint, LoadKind.PREPEND)) {
                    // The stored hint is replaced before the offer, so the holder already reports
                    // the value being emitted.
                    prependHint.hint = hint
                    prependHint.flow.offer(hint)
                }
                if (BrandIcons.shouldReplace(hint, appendHint.hint, LoadKind.APPEND)) {
                    appendHint.hint = hint
                    appendHint.flow.offer(hint)
                }
                return Unit
            }
            13 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            14 -> {
                val address = p1 as String
                val bytes = p2 as ByteArray
                // The statusFlow is taken from the captured ResponseHandler and then receives one
                // PrinterStatus per reply.
                val statusFlow = (captured as ResponseHandler).statusFlow
                // the status code is the seventh byte, when present
                val code: Byte = if (6 < bytes.size) bytes[6] else 0
                // For example, a 10-byte reply publishes bytes[6], while a 4-byte or empty reply
                // publishes 0. A status is published for every reply, whatever its length.
                statusFlow.publish(PrinterStatus(code))
                // Each reply is also reported in full as the address, a colon and a space, then
                // the hex encoding of every byte, including replies too short to carry a status.
                ErrorReporter.instance.report("$address: " + Hex.encode(bytes))
                return Unit
            }
            15 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            16 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            17 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            18 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            19 -> {
                // p1 is the loaded image and p2 an error. Only p1 is inspected: when it is null
                // nothing happens, whatever p2 holds.
                val image = p1 as ImageData?
                val error = p2 as Throwable?
                image?.let {
                    // The decode result may be null, and only a non-null bitmap is passed to
                    // onClickPrint on the captured ResponseHandler2.
                    val decoded = androidx.compose.ui.graphics.a_2.p(it)
                    decoded?.let { bitmap ->
                        (captured as ResponseHandler2).onClickPrint.invoke(bitmap)
                    }
                }
                return Unit
            }
            20 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            21 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            22 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            23 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            24 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            25 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            26 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            27 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            28 -> {
                invoke(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // Copies one header name and value into the captured RequestWriter, skipping
                // exactly the names Content-Length and Expect. The check uses case-sensitive
                // string inequality, so a name spelled content-length in lowercase would still be
                // appended.
                val name = p1 as String
                val value = p2 as String
                val unsafeHeaders = HeaderNames.unsafe
                // these headers are set by the client itself
                if (name != "Content-Length") {
                    if (name != "Expect") {
                        (captured as RequestWriter).append(name, value)
                    }
                }
                return Unit
            }
        }
    }

    /**
     * The composable body for the UI kinds. Each branch first decides whether the call may be
     * skipped, then emits its content through the composer, often as a layout node built with the
     * same create-or-reuse sequence. Any kind not listed falls into the message-row branch at the
     * end.
     */
    operator fun invoke(composer: UiComposer, changed: Int) {
        // Shared defaults are read once before dispatch: fit scaling for images, center alignment
        // for boxes, and the base modifier that every modifier chain below starts from.
        val scale = ScaleModes.fit
        val center = AlignmentDefaults.center
        val fill = BaseModifier.instance
        when (kind) {
            10 -> {
                // Kind 10 tests the low two bits of changed, while the later kinds test mask 0xb.
                // In both cases a masked value of 2 together with a skipping composer means
                // nothing relevant changed, so the group is skipped and nothing is emitted;
                // changed 0 never skips.
                if ((changed and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val contents = captured as List<(UiComposer, Int) -> Unit>
                val size = contents.size
                for (i in 0 until size) {
                    val content = contents[i]
                    val impl = composer as UiComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val factory = NodeOps.virtualConstructor
                    // Every iteration opens a group, starts a node and then closes them with
                    // end(true) for the node and end(false) for the group, so the composer's group
                    // stack is balanced again before the next lambda.
                    impl.startGroup(-692256719)
                    // invalidApplier is called before any node work when the composer's applier is
                    // not a NodeApplier.
                    if (impl.applier !is NodeApplier) {
                        CardUi.invalidApplier()
                    }
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setKeyHash = NodeOps.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // Each child is composed inside its node with changed 0, so this loop passes
                    // it no skip hints.
                    content(impl, 0)
                    impl.end(true)
                    impl.end(false)
                }
            }
            11 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as ComposeHostView).Content(composer, 0)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A remembered flag that starts as true is read and passed into the activity
                // content, and its setter is handed to the effect remembered below, so the effect
                // can change what the content receives.
                val flag = ButtonUi.rememberFlag(true, composer)
                val isCharging = flag.current() as Boolean
                val cb = flag.setter()
                TooltipCompose.wrap(null, ComposeLambdaFactory.create(-1414662570, ActivityContent(captured as MainActivity, isCharging, 0), composer), composer, 48, 1)
                val unit = Unit
                val impl = composer as UiComposerImpl
                impl.startGroup(704151401)
                // The VisibilityEffect is rebuilt only when the setter reported by changed differs
                // or nothing has been remembered yet (the empty marker); otherwise the stored
                // instance is reused across recompositions.
                val index = impl.changed(cb)
                var remembered = impl.rememberedValue()
                if (index || remembered == ComposerEmptyHolder.empty) {
                    remembered = VisibilityEffect(cb, null)
                    impl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = remembered as (Any?, Any?) -> Any?
                impl.end(false)
                // The effect is launched with Unit as its key, inside the group opened by this
                // branch.
                ChangedFlagsUtil.launchEffect(unit, effect, impl)
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Box layout: a remembered center-aligned measure policy is created, then the node
                // is created or reused and receives that policy and the current composition locals
                // before its content is composed.
                val textModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(fill, 1.0f), 32f)
                val ocrState = captured as OcrTextState
                val impl = composer as UiComposerImpl
                impl.startGroup(733328855)
                val policy = BoxPolicies.remember(center, false, impl, 6)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.k(textModifier)
                if (impl.applier !is NodeApplier) {
                    CardUi.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The policy and locals are set through ComposeHelpers.set on every pass, with the
                // matching NodeOps setter, so the node reflects the current values.
                ComposeHelpers.set(impl, policy, NodeOps.setPolicy)
                ComposeHelpers.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // invokeContent composes the content derived from the modifier into the node
                // before the children are emitted, and the endGroups call after the children
                // closes the groups opened in this sequence.
                ComposeOutlines.invokeContent(impl, content, impl, 0, 2058660585)
                val text = ocrState.recognizedText
                // A null recognized text is shown as an empty label rather than omitted, so the
                // box always has one child.
                val text2 = if (text != null) text else ""
                ButtonUi.label(text2, androidx.compose.foundation.layout.d_2.d(fill, 1.0f), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, impl, 48, 0, 131068)
                ComposeOutlines.endGroups(impl, false, true, false, false)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val widthModifier = androidx.compose.foundation.layout.d_2.d(fill, 1.0f)
                val padding = 24f
                val imageModifier = androidx.compose.foundation.layout.a_2.s(widthModifier, padding, padding)
                val thumbnail = captured as Bitmap
                val impl = composer as UiComposerImpl
                impl.startGroup(733328855)
                // Same box sequence as kind 15, but aligned top-start and with 24 passed for both
                // padding arguments. The captured bitmap is drawn at full width with fit scaling.
                val policy = BoxPolicies.remember(AlignmentDefaults.topStart, false, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.k(imageModifier)
                if (impl.applier !is NodeApplier) {
                    CardUi.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.set(impl, policy, NodeOps.setPolicy)
                ComposeHelpers.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(impl, content, impl, 0, 2058660585)
                CardUi.image(thumbnail, null, androidx.compose.foundation.layout.d_2.d(fill, 1.0f), scale, impl, 1573304, 1976)
                ComposeOutlines.endGroups(impl, false, true, false, false)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val defaults = FieldDefaults.instance
                val none = ColorValues.none
                // Field colors are built with none in three colour slots, and the captured
                // ThemeParams goes to the search field as its first argument together with a
                // full-width modifier.
                val dims = FieldDefaults.colors(none, none, none, composer, 268435007)
                val wrapper = androidx.compose.foundation.layout.d_2.c(fill, 1.0f)
                val recentDeleted = captured as ThemeParams
                val saver = TextFieldState.Saver
                SearchField.field(recentDeleted, wrapper, false, false, null, null, null, null, null, null, false, null, null, false, 0, 0, 0, null, null, dims, null, composer, 56, 0, 0, 1572860)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val navigatorLocal = NavLocals.navigator
                val impl = composer as UiComposerImpl
                // Reads the navigator from the composition local, so a ScreenNavigator must be
                // provided above this call; any other type there makes the cast fail.
                val stubNavigator = impl.consume(navigatorLocal) as ScreenNavigator
                // The top bar gets the default to-do state, a NavActionCallback wrapped around
                // that navigator, and a composable lambda closing over the captured
                // ResponseHandler2.
                CardUi.topBar(ToDoListDefaults.defaultState, null, NavActionCallback(stubNavigator, 9),
                    ComposeLambdaFactory.create(1844257804, ContentLambda(captured as ResponseHandler2, 9), impl), null, 0.0f, null, impl, 3078, 114)
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.d(fill, 1.0f), null, 3)
                val state = captured as ToDoListState
                val impl = composer as UiComposerImpl
                impl.startGroup(-483455358)
                // Column layout with top arrangement and start alignment. It shows the top image,
                // then one text line per entry of state.lines, then the bottom image. A missing
                // top or bottom passes a null image to CardUi.image rather than skipping the call.
                val policy = ColumnMeasure.policy(Arrangements.top, AlignmentDefaults.start, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (impl.applier !is NodeApplier) {
                    CardUi.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.set(impl, policy, NodeOps.setPolicy)
                ComposeHelpers.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(impl, content, impl, 0, 2058660585)
                val top = state.content.top
                CardUi.image(top?.image, "top", androidx.compose.foundation.layout.d_2.d(fill, 1.0f), scale, impl, 1573296, 1976)
                // The lines loop has its own group, closed by end(false) right after it, so a
                // changing number of lines stays inside that group.
                impl.startGroup(426980463)
                @Suppress("UNCHECKED_CAST")
                for (text in state.lines as Iterable<String>) {
                    val itemModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.d(fill, 1.0f), null, 3)
                    CardUi.textLine(itemModifier, text, state.content, impl, 6, 0)
                }
                impl.end(false)
                val bottom = state.content.bottom
                CardUi.image(bottom?.image, "bottom", androidx.compose.foundation.layout.d_2.d(fill, 1.0f), scale, impl, 1573296, 1976)
                ComposeOutlines.endGroups(impl, false, true, false, false)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val onClick = (captured as DeviceInfoActions).onClick
                // The title is resolved from a string resource through the composer and shown on a
                // full-width button whose onClick comes from the captured DeviceInfoActions.
                val title = ComposeHelpers.string(2131951729, composer)
                ButtonUi.button(onClick, androidx.compose.foundation.layout.d_2.d(fill, 1.0f), null, null,
                    title, false, composer, 3120, 36)
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A null material name becomes an empty string before titleCase, so the label is
                // always emitted.
                ButtonUi.label(AppContext.titleCase((captured as Material).name ?: ""), null, 0L, 0L, null, null,
                    null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val paddingModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.d(fill, 1.0f), null, 3), 0.0f, 32f, 1)
                // Centered box like kind 15. The captured adapter's target drives animateContent,
                // and the child lambda passed to it closes over the same adapter.
                val composableLambda = captured as ComposableLambdaAdapter
                val impl = composer as UiComposerImpl
                impl.startGroup(733328855)
                val policy = BoxPolicies.remember(center, false, impl, 6)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.k(paddingModifier)
                if (impl.applier !is NodeApplier) {
                    CardUi.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.set(impl, policy, NodeOps.setPolicy)
                ComposeHelpers.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(impl, content, impl, 0, 2058660585)
                ComposeEffects.animateContent(composableLambda.target, null, null, "", ComposeLambdaFactory.create(-972470456, ContentLambda(composableLambda, 12), impl), impl, 27656, 6)
                ComposeOutlines.endGroups(impl, false, true, false, false)
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val encoded = (captured as PrintMode).name
                // Underscores become spaces before lowercasing: a mode name such as AB_CD becomes
                // ab cd and is then passed through titleCase for the label.
                val simple = TextUtils.replaceChar(encoded, '_', ' ').lowercase()
                ButtonUi.label(AppContext.titleCase(simple), fill, 0L, 0L, null, null, null,
                    0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Draws a link button inside the captured LayoutScope, with a fixed icon and label
                // and changed flags 384.
                BrandIcons.linkButton(captured as LayoutScope, BrandIcons.telegramIcon(), "Join our Telegram channel", false, composer, 384, 4)
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as TransitionTarget).content().invoke(composer, 0)
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Passes the captured ScreenArgs to DividerCompose.show with changed 8.
                DividerCompose.show(captured as ScreenArgs, composer, 8)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Row layout with start arrangement and top alignment on the base modifier. Each
                // message string becomes one list item whose content lambda is remembered through
                // ComposeLambdaFactory.remember.
                val messages: Iterable<*> = captured as MessageList
                val impl = composer as UiComposerImpl
                impl.startGroup(1098475987)
                val policy = RowMeasure.policy(Arrangements.start, Arrangements.top, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeOps.nodeConstructor
                val content = androidx.compose.ui.layout.a_2.k(fill)
                if (impl.applier !is NodeApplier) {
                    CardUi.invalidApplier()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.set(impl, policy, NodeOps.setPolicy)
                ComposeHelpers.set(impl, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.invokeContent(impl, content, impl, 0, 2058660585)
                // Unlike the box branches, this branch opens one more group around the message
                // loop. The endGroups flags differ from theirs, and the trailing end(false) closes
                // the row's outermost group.
                impl.startGroup(-645732949)
                @Suppress("UNCHECKED_CAST")
                for (message in messages as Iterable<String>) {
                    AppContext.listItem(null, null,
                        ComposeLambdaFactory.remember(impl, -1576470036, ComposableDesignContent(message, 5)), impl, 384, 3)
                }
                ComposeOutlines.endGroups(impl, false, false, true, false)
                impl.end(false)
            }
        }
    }

    /**
     * Receives a set of changed snapshot objects. Kind 6 queues them on a recompose controller and
     * wakes it, kind 7 hands the set to a collector, and every other kind queues it on a snapshot
     * observer with a lock-free merge.
     */
    fun onSetChanged(set: Set<*>) {
        when (kind) {
            6 -> {
                val controller = captured as RecomposeController
                var continuation: Continuation<Unit>? = null
                synchronized(controller.stateLock) {
                    // Changes are recorded only while the controller state is at least Idle. Below
                    // that the set is dropped, no continuation is taken, and nothing is resumed.
                    if (controller.stateFlow.value >= ControllerState.Idle) {
                        // The IdentitySetHolder path walks its backing values array up to size
                        // instead of using an iterator, and applies the same filter as the generic
                        // path below.
                        if (set is IdentitySetHolder) {
                            val values = set.values
                            val size = set.size
                            for (i in 0 until size) {
                                val element = values[i] as Any
                                // state objects are only recorded when they were read in this kind of reader
                                if (element !is StateObjectBase || element.isReadIn(1)) {
                                    controller.pendingChanges.add(element)
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is StateObjectBase && !element.isReadIn(1)) {
                                    continue
                                }
                                controller.pendingChanges.add(element)
                            }
                        }
                        // The continuation is taken while the state lock is still held, after all
                        // elements have been added to pendingChanges.
                        continuation = controller.takeContinuation()
                    }
                }
                // Resumption happens after the synchronized block, so the lock is not held while
                // the resumed coroutine runs. If no continuation was taken, nothing is resumed.
                continuation?.resumeWith(Result.success(Unit))
            }
            7 -> {
                (captured as ChangeCollector).collect(set)
            }
            else -> {
                // The shape of pendingChanges encodes how many batches are waiting: null for none,
                // one Set for one batch, and a List for several. For example, with one Set already
                // pending, a new set turns the value into a list of both sets; any other shape
                // raises an error.
                val observer = captured as SnapshotObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // merge the new change set with the ones not yet handled
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> DividerCompose.listOfAll(arrayOf<Set<*>>(old, set)) as Collection<*>
                        is List<*> -> CollectionOps.concat(DividerCompose.listOfOne(set) as Iterable<*>, old as Collection<*>)
                        else -> ChangedFlagsUtil.composeError("Unexpected notification") as Nothing
                    }
                    // The inner loop retries the compare-and-set only while the reference still
                    // equals old. Once another thread has replaced it, the outer loop rebuilds
                    // updated from the new value, so no batch is lost.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, drainChanges decides whether a handling
                            // task is needed. If it is, an ObserverLambda is posted to the
                            // observer's onChangedExecutor, and the method returns in either case.
                            if (SnapshotObserver.drainChanges(observer)) {
                                val task = ObserverLambda(observer, 19)
                                observer.onChangedExecutor.invoke(task)
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }
}
