/*
 * Packs many unrelated callbacks into one function class. The three captures first, second and
 * third are cast according to kind, and invoke routes each kind to its branch. Kinds 0, 1, 15 and
 * 22 go through createHandle to register something and return a handle. Kinds 20, 24 and 25 go
 * through onCompletion to tear down after completion. Kinds 5 to 9 go through the Placement
 * overload, and kinds 11, 19 and 26 through the DrawingScope overload. Every branch relies on the
 * captures and p1 having the types it casts to; a mismatch fails with ClassCastException when the
 * lambda is invoked.
 */
package app.activity

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.l0_2
import androidx.lifecycle.x_2
import animation.EffectHandle
import animation.EnterSpec
import animation.ExitSpec
import animation.TransitionItem
import animation.VisibilityPhase
import api.ApiClient
import backnav.BackDispatcher
import blocks.HeaderBlock
import channels.MessageChannel
import channels.ReceiveResults
import coroutines.Cancellable
import coroutines.Exceptions
import coroutines.Scope
import dragdrop.DropEvent
import dragdrop.DropTargetModifier
import dragdrop.DropTargetNode
import drawer.CloseAction
import drawer.DrawerHolder
import drawer.DrawerPosition
import drawing.DrawingScope
import drawing.FillStyle
import editcore.PreparedSelection
import editing.EditCommand
import editing.FieldLayoutState
import editing.KeyInputHandler
import editing.SelectionLambda
import editing.TextOffsets
import errors.BranchError
import focus.FocusTarget
import geometry.Offsets
import gestures.ScrollConsumer
import gestures.ScrollingNode
import graphics.CanvasBridge
import graphics.Colors
import graphics.ImageData
import graphics.LayerScope
import graphics.Origin
import graphics.PaintHandle
import graphics.ReusableLayerScope
import graphics.ShadowSpec
import http.RequestBuilder
import imageview.ImageSizing
import interop.ViewHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Converters
import layout.MeasureContext
import layout.MeasuredChild
import layout.Placement
import lists.ItemSource
import lists.ListScrollState
import lists.ScrollToItemBlock
import modifiers.ArrangementPolicy
import modifiers.InsetModifierNode
import modifiers.MeasuredRow
import modifiers.OffsetLambdaNode
import modifiers.OffsetModifierNode
import modifiers.PaddingValuesNode
import navigation.BackStackEntry
import navigation.Destination
import navigation.DestinationNavigator
import navstate.NavigatorHost
import nodes.Factories
import nodes.NodeUtils
import nodes.TraversableNode
import nodes.TraversalDecision
import platform.ComposeHostView
import platform.DragDropManager
import requests.UrlConfigurer
import richspans.SpanEntry
import richtext.RichTextState
import routing.RouteContext
import routing.RouteTransition
import runtime.EffectResult
import runtime.EffectScope
import runtime.ReadableValue
import saveable.RegistryEntry
import saveable.StateHolder
import screens.ScreenConfig
import screens.ScreenState
import semantics.Actions
import semantics.LabeledAction
import semantics.Properties
import semantics.PropertyReceiver
import semantics.SemanticsConfig
import shapes.Points
import sizes.Sizes
import sizing.PreDrawWatcher
import sizing.ViewSizing
import snapshots.StateList
import spanstyles.InlineSpan
import support.ChannelBox
import support.Node
import text.LayoutResult
import text.Paragraphs
import text.TextRanges
import textinput.CommitTextCommand
import textinput.EditApplier
import textinput.EditorValue
import textinput.ImeActionValue
import textinput.InputSessionHandle
import textinput.OffsetMap
import textstyle.Decoration
import textstyle.NoForeground
import uiutil.RouteBuilder
import uiutil.UiFunctions
import units.DensityScale
import units.PixelOffset
import units.SpUnits
import util.Helpers
import values.IntChecks

// Shared lambda body; [kind] selects which captured behaviour runs.
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached from invoke for kinds 0, 1, 15 and 22. The scope argument is never read; the result
     * is built only from the captures. Any kind other than 0, 1 and 15 falls into the last branch,
     * so kind 22 is served there.
     */
    fun createHandle(scope: EffectScope): EffectResult {
        when (kind) {
            0 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as x_2
                val callback = third as BackCallback
                // The callback is registered before the handle is built, so it is already active
                // when this returns. The returned handle keeps a reference to the same callback
                // object.
                dispatcher.addCallback(owner, callback)
                return DisposeHandle(callback, 1)
            }
            1 -> {
                val list = first as StateList
                val item = third as TransitionItem
                // second is passed to the handle uncast, so its type is whatever that handle
                // accepts.
                return EffectHandle(list, second, item)
            }
            15 -> {
                val holder = first as StateHolder
                // A key can hold only one registry at a time. A second registration with an equal
                // key throws here, before savedStates or registries change.
                if (holder.registries.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                // The saved state stored under this key is removed as the new entry takes the key,
                // so a later registration under the same key cannot pick it up again.
                holder.savedStates.remove(second)
                val registries = holder.registries
                val entry = third as RegistryEntry
                registries.put(second, entry)
                return EffectHandle(entry, holder, second)
            }
            else -> {
                // Kind 22 appends the back-stack entry to the list when the effect is created,
                // before the handle exists. The handle then receives the navigator, the entry and
                // the list.
                val list = first as StateList
                val entry = second as BackStackEntry
                list.add(entry)
                val navigator = third as NavigatorHost
                return EffectHandle(navigator, entry, list)
            }
        }
    }

    /**
     * Reached from invoke for kinds 20, 24 and 25. The cause is forwarded exactly as received,
     * null included.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            // The order matters. The first callback sees the cause before the channel closes, and
            // the channel is closed before the drain starts, so nothing new can be buffered while
            // the loop empties it.
            20 -> {
                (first as (Throwable?) -> Any?).invoke(cause)
                val box = second as ChannelBox
                (box.channel as MessageChannel).close(cause)
                var delivered: Unit?
                // Hand every element still buffered in the channel to the undelivered-element handler.
                do {
                    // tryReceive never suspends, and valueOrNull yields null once the buffer is
                    // empty, which ends the loop. With two buffered elements the handler in third
                    // runs twice, each time with the same cause, and the third attempt stops the
                    // loop.
                    val element = ReceiveResults.valueOrNull((box.channel as MessageChannel).tryReceive())
                    if (element == null) {
                        delivered = null
                    } else {
                        (third as (Any?, Throwable?) -> Any?).invoke(element, cause)
                        delivered = Unit
                    }
                } while (delivered != null)
            }
            24 -> {
                // Detaches the pre-draw watcher from the observer it was added to, so the watcher
                // stops firing after completion.
                val sizing = first as ViewSizing
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawWatcher
                if (!observer.isAlive) {
                    sizing.javaClass
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
            }
            else -> {
                // Same teardown as kind 24, but with an ImageSizing capture instead of a
                // ViewSizing one.
                val sizing = first as ImageSizing
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawWatcher
                if (!observer.isAlive) {
                    sizing.javaClass
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
            }
        }
    }

    /**
     * Casts p1 to the argument type of the selected kind. Most kinds return Unit. Kinds 10 and 16
     * return true, and kind 18 returns the predicate's Boolean. Other kinds return a handle, an
     * origin, a traversal decision, an entry, a route or a restored state.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1, 15, 22 -> return createHandle(p1 as EffectScope)
            2 -> {
                val layerScope = p1 as LayerScope
                // Each capture is an optional state. A null capture leaves that property at its
                // neutral value: alpha 1, scale 1 and a centred transform origin.
                val alphaState = first as ReadableValue?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layer = layerScope as ReusableLayerScope
                layer.setAlpha(alpha)
                // The same scale value is written to both axes, so the layer is always scaled
                // uniformly.
                val scaleState = second as ReadableValue?
                layer.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                // The origin state holds an Origin object, but the layer takes its packed value.
                val originState = third as ReadableValue?
                layer.setTransformOrigin(
                    if (originState != null) (originState.value as Origin).packedValue else Origin.CENTER
                )
                return Unit
            }
            3 -> {
                // Ordinal 0 prefers the enter spec's scale origin and falls back to the exit
                // spec's. Ordinal 2 does the reverse. Ordinal 1 uses the origin captured in first
                // directly.
                val ordinal = (p1 as VisibilityPhase).ordinal
                val origin: Origin?
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        origin = first as Origin?
                    } else {
                        if (ordinal != 2) {
                            // Any ordinal above 2 throws here, so a new visibility phase needs its
                            // own branch.
                            throw BranchError(0, 0)
                        }
                        val exitScale = (third as ExitSpec).data.scale
                        if (exitScale != null) {
                            origin = Origin(exitScale.transformOrigin)
                        } else {
                            val enterScale = (second as EnterSpec).data.scale
                            origin = if (enterScale != null) Origin(enterScale.transformOrigin) else null
                        }
                    }
                } else {
                    val enterScale = (second as EnterSpec).data.scale
                    if (enterScale != null) {
                        origin = Origin(enterScale.transformOrigin)
                    } else {
                        val exitScale = (third as ExitSpec).data.scale
                        origin = if (exitScale != null) Origin(exitScale.transformOrigin) else null
                    }
                }
                // When no spec defines a scale, or first is null for ordinal 1, the result is the
                // centre origin. For example, ordinal 0 with no enter scale and no exit scale
                // returns CENTER.
                val packed = if (origin != null) origin.packedValue else Origin.CENTER
                return Origin(packed)
            }
            4 -> {
                // delta is in the caller's direction. The node's forwardDirection decides whether
                // it is flipped before scrolling.
                val delta = (p1 as Number).toFloat()
                var sign = 1.0f
                if (!(first as ScrollingNode).forwardDirection) {
                    sign = -1.0f
                }
                val scaled = sign * delta
                // Multiplying by sign again maps the consumed amount back to the caller's
                // direction. Example: with a reversed node and delta 10, scaled is -10; if
                // scrollBy returns -6, consumed is 6.
                val consumed = (second as ScrollConsumer).scrollBy(scaled) * sign
                // Only magnitudes are compared, so any partial scroll cancels in either direction.
                // In the example above, 6 is below 10, so the job in third is cancelled with a
                // cancellation exception.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as Cancellable).cancel(
                        Exceptions.cancellation(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                return Unit
            }
            5, 6, 7, 8, 9 -> {
                invoke(p1 as Placement)
                return Unit
            }
            10 -> {
                // p1 is any Number, truncated to an Int index.
                val index = (p1 as Number).toInt()
                // The item source is fetched through the provider in first on every call, so the
                // bound reflects the current item count.
                val items = (first as () -> Any?).invoke() as ItemSource
                // Valid indices run from 0 up to itemCount, exclusive. With 5 items, index 5 or -1
                // throws before any task starts.
                if (index < 0 || index >= items.itemCount()) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, ${items.itemCount()})"
                    )
                }
                // The scroll runs as a task launched on the captured scope. true is returned once
                // the task is launched, not when the scroll finishes.
                Helpers.launchTask(second as Scope, null, null, ScrollToItemBlock(third as ListScrollState, index, null), 3)
                return true
            }
            11, 19, 26 -> {
                invoke(p1 as DrawingScope)
                return Unit
            }
            12 -> {
                val commands = p1 as List<*>
                val applier = first as EditApplier
                val onValueChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as InputSessionHandle?
                val newValue = applier.process(commands)
                if (session != null) {
                    // The open input session is updated before the change callback runs. Without a
                    // session, only the callback is told.
                    session.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                return Unit
            }
            13 -> {
                val prepared = p1 as PreparedSelection
                val commands: List<*>
                // The command's ordinal picks the action. Every branch returns directly except the
                // delete cases 19 to 24: they fall through with a command list that is applied
                // through the handler in second after the when.
                when ((first as EditCommand).ordinal) {
                    0 -> {
                        val moveLeft = SelectionLambda.moveCharLeft
                        // Caret moves that do not go by line or page clear cachedX first. Cases 10
                        // to 13 and 28 to 31 leave it as it is.
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            // Empty text skips the move. A collapsed caret takes one character
                            // step through the shared lambda. A range instead collapses to one
                            // side without stepping further: LTR selection 2..5 becomes 2..2, and
                            // RTL becomes 5..5.
                            if (TextRanges.isCollapsed(prepared.range)) {
                                moveLeft.invoke(prepared)
                                return Unit
                            }
                            val offset = if (prepared.isLtr()) TextRanges.min(prepared.range) else TextRanges.max(prepared.range)
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    1 -> {
                        val moveRight = SelectionLambda.moveCharRight
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (TextRanges.isCollapsed(prepared.range)) {
                                moveRight.invoke(prepared)
                                return Unit
                            }
                            // Mirror of case 0: with a range, LTR collapses to the max end and RTL
                            // to the min end.
                            val offset = if (prepared.isLtr()) TextRanges.max(prepared.range) else TextRanges.min(prepared.range)
                            prepared.setSelection(offset, offset)
                        }
                        return Unit
                    }
                    2 -> {
                        val memory = prepared.memory
                        memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            // Case 2 goes to the previous word in LTR text and to the next word in
                            // RTL text, so the key keeps its visual direction. A null offset
                            // leaves the selection unchanged.
                            if (prepared.isLtr()) {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                        return Unit
                                    }
                                }
                                return Unit
                            }
                            memory.cachedX = null
                            if (prepared.text.plain.length > 0) {
                                val offset = prepared.nextWordOffset()
                                if (offset != null) {
                                    val position = offset.toInt()
                                    prepared.setSelection(position, position)
                                }
                                return Unit
                            }
                        }
                        return Unit
                    }
                    // Case 3 mirrors case 2: next word in LTR text, previous word in RTL text.
                    3 -> {
                        val memory = prepared.memory
                        memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                        return Unit
                                    }
                                }
                                return Unit
                            }
                            memory.cachedX = null
                            if (prepared.text.plain.length > 0) {
                                val offset = prepared.previousWordOffset()
                                if (offset != null) {
                                    val position = offset.toInt()
                                    prepared.setSelection(position, position)
                                }
                                return Unit
                            }
                        }
                        return Unit
                    }
                    4 -> {
                        // Paragraph and plain line start or end moves (cases 4 to 7) are delegated
                        // entirely to prepared.
                        prepared.moveToPreviousParagraph()
                        return Unit
                    }
                    5 -> {
                        prepared.moveToNextParagraph()
                        return Unit
                    }
                    6 -> {
                        prepared.moveToLineStart()
                        return Unit
                    }
                    7 -> {
                        prepared.moveToLineEnd()
                        return Unit
                    }
                    // Cases 8 and 9 choose line start or line end by direction. In LTR, case 8
                    // goes to the line start and case 9 to the line end; in RTL they swap.
                    8 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                                return Unit
                            }
                            prepared.moveToLineEnd()
                        }
                        return Unit
                    }
                    9 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                                return Unit
                            }
                            prepared.moveToLineStart()
                        }
                        return Unit
                    }
                    // Line moves need a layout and do nothing while it is null. The -1 and 1
                    // arguments select the line above or below the caret.
                    10 -> {
                        if (prepared.text.plain.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    11 -> {
                        if (prepared.text.plain.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    // Page moves read layoutProxy instead of layout, and likewise do nothing while
                    // it is null.
                    12 -> {
                        if (prepared.text.plain.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pageOffset(proxy, -1)
                                prepared.setSelection(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    13 -> {
                        if (prepared.text.plain.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pageOffset(proxy, 1)
                                prepared.setSelection(offset, offset)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    // Cases 14 and 15 put a collapsed caret at 0 or at the plain text length. For
                    // text of length 12, case 15 gives 12..12.
                    14 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        return Unit
                    }
                    15 -> {
                        prepared.memory.cachedX = null
                        val text = prepared.text
                        if (text.plain.length > 0) {
                            val length = text.plain.length
                            prepared.setSelection(length, length)
                        }
                        return Unit
                    }
                    // The clipboard cases 16 to 18 go straight to the handler's selection manager
                    // and never touch prepared.
                    16 -> {
                        (second as KeyInputHandler).selectionManager.copy(false)
                        return Unit
                    }
                    17 -> {
                        (second as KeyInputHandler).selectionManager.paste()
                        return Unit
                    }
                    18 -> {
                        (second as KeyInputHandler).selectionManager.cut()
                        return Unit
                    }
                    // Delete commands build an edit list that is applied after the dispatch.
                    19 -> commands = prepared.commandsFor(SelectionLambda.deletePreviousChar) ?: return Unit
                    // When commandsFor returns null, the case returns at once and applyCommands is
                    // not called.
                    20 -> commands = prepared.commandsFor(SelectionLambda.deleteNextChar) ?: return Unit
                    21 -> commands = prepared.commandsFor(SelectionLambda.deletePreviousWord) ?: return Unit
                    22 -> commands = prepared.commandsFor(SelectionLambda.deleteNextWord) ?: return Unit
                    23 -> commands = prepared.commandsFor(SelectionLambda.deleteToLineStart) ?: return Unit
                    24 -> commands = prepared.commandsFor(SelectionLambda.deleteToLineEnd) ?: return Unit
                    // Select all sets the range 0..length. On empty text the selection is left as
                    // it was.
                    25 -> {
                        prepared.memory.cachedX = null
                        val text = prepared.text
                        if (text.plain.length > 0) {
                            prepared.setSelection(0, text.plain.length)
                        }
                        return Unit
                    }
                    // Cases 26 to 41 repeat the caret moves above, then call extendSelection. That
                    // call runs even when the text is empty or no offset was found.
                    26 -> {
                        val memory = prepared.memory
                        memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    // The step starts from the offset in the low 32 bits of the
                                    // packed range. If that half holds 7, the previous-character
                                    // search starts at 7.
                                    val end = (prepared.range and 0xffffffffL).toInt()
                                    val offset = TextOffsets.previousCharOffset(end, prepared.text.plain)
                                    // -1 means there is no character in that direction, and the
                                    // selection is then left unchanged.
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val end = (prepared.range and 0xffffffffL).toInt()
                                    val offset = TextOffsets.nextCharOffset(end, prepared.text.plain)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    // Mirror of case 26: next character in LTR text, previous character in RTL
                    // text, then extend.
                    27 -> {
                        val memory = prepared.memory
                        memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val end = (prepared.range and 0xffffffffL).toInt()
                                    val offset = TextOffsets.nextCharOffset(end, prepared.text.plain)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val end = (prepared.range and 0xffffffffL).toInt()
                                    val offset = TextOffsets.previousCharOffset(end, prepared.text.plain)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    // Cases 28 to 31 are the selecting forms of 10 to 13. Like those cases they
                    // keep cachedX, and they skip the move while the layout or proxy is null.
                    28 -> {
                        if (prepared.text.plain.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    29 -> {
                        if (prepared.text.plain.length > 0) {
                            val layout = prepared.layout
                            if (layout != null) {
                                val offset = prepared.lineOffset(layout, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    30 -> {
                        if (prepared.text.plain.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pageOffset(proxy, -1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    31 -> {
                        if (prepared.text.plain.length > 0) {
                            val proxy = prepared.layoutProxy
                            if (proxy != null) {
                                val offset = prepared.pageOffset(proxy, 1)
                                prepared.setSelection(offset, offset)
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    // Cases 32 and 33 extend the selection to offset 0 or to the text length.
                    32 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    33 -> {
                        prepared.memory.cachedX = null
                        val text = prepared.text
                        if (text.plain.length > 0) {
                            val length = text.plain.length
                            prepared.setSelection(length, length)
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    // Cases 34 and 35 are the selecting forms of the word moves, with the same LTR
                    // and RTL mirroring as cases 3 and 2.
                    34 -> {
                        val memory = prepared.memory
                        memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            } else {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    35 -> {
                        val memory = prepared.memory
                        memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            } else {
                                memory.cachedX = null
                                if (prepared.text.plain.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        val position = offset.toInt()
                                        prepared.setSelection(position, position)
                                    }
                                }
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    // Cases 36 to 39 extend after a paragraph move or a line start or end move.
                    36 -> {
                        prepared.moveToPreviousParagraph()
                        prepared.extendSelection()
                        return Unit
                    }
                    37 -> {
                        prepared.moveToNextParagraph()
                        prepared.extendSelection()
                        return Unit
                    }
                    38 -> {
                        prepared.moveToLineStart()
                        prepared.extendSelection()
                        return Unit
                    }
                    39 -> {
                        prepared.moveToLineEnd()
                        prepared.extendSelection()
                        return Unit
                    }
                    // Cases 40 and 41 pick line start or line end by direction, as cases 8 and 9
                    // do, then extend.
                    40 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    41 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.extendSelection()
                        return Unit
                    }
                    // Case 42 collapses the selection onto the offset in the low 32 bits of the
                    // range and does not call extendSelection. A range with 9 in that half becomes
                    // 9..9.
                    42 -> {
                        prepared.memory.cachedX = null
                        if (prepared.text.plain.length > 0) {
                            val end = (prepared.range and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                        return Unit
                    }
                    // In a multi-line field, Enter commits a newline. In a single-line field it
                    // inserts nothing and instead calls the field's IME action callback with the
                    // handler's action.
                    43 -> {
                        val handler = second as KeyInputHandler
                        if (!handler.singleLine) {
                            handler.applyCommands(Helpers.singletonList(CommitTextCommand("\n", 1)))
                            return Unit
                        }
                        (handler.fieldState.onImeAction as (Any?) -> Any?).invoke(ImeActionValue(handler.imeAction))
                        return Unit
                    }
                    // In a multi-line field, Tab commits a tab character. In a single-line field
                    // it inserts nothing and sets the shared flag in third to false.
                    44 -> {
                        val handler = second as KeyInputHandler
                        if (!handler.singleLine) {
                            handler.applyCommands(Helpers.singletonList(CommitTextCommand("\t", 1)))
                            return Unit
                        }
                        (third as Ref.BooleanRef).element = false
                        return Unit
                    }
                    // Undo first records the current value, so the top of the undo stack is the
                    // present state. It then pops that top, pushes it onto the redo stack and
                    // restores the entry below it.
                    45 -> {
                        val handler = second as KeyInputHandler
                        val history = handler.undoManager
                        if (history != null) {
                            history.record(EditorValue.copyOf(prepared.value, prepared.text, prepared.range, 4))
                        }
                        val undoHistory = handler.undoManager
                        if (undoHistory != null) {
                            val top = undoHistory.undoStack
                            // Undo needs at least two entries. With only the just-recorded top,
                            // below is null and nothing is restored or reported.
                            val below = if (top != null) top.next as Node? else null
                            val restored: EditorValue?
                            if (top != null && below != null) {
                                undoHistory.undoStack = below
                                // storedSize drops by the popped entry's plain-text length. For
                                // example, 20 with a top entry of length 7 becomes 13.
                                undoHistory.storedSize -= (top.value as EditorValue).styledText.plain.length
                                val current = top.value as EditorValue
                                val redo = undoHistory.redoStack
                                undoHistory.redoStack = Node(1, redo, current)
                                restored = below.value as EditorValue
                            } else {
                                restored = null
                            }
                            // onValueChange receives only the restored value. When nothing was
                            // restored, no callback runs.
                            if (restored != null) {
                                (handler.onValueChange as (Any?) -> Any?).invoke(restored)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    // Redo pops the redo stack and pushes that value back onto the undo stack. It
                    // adds the value's plain-text length to storedSize (13 plus 7 gives 20) and
                    // reports the value through onValueChange. An empty redo stack does nothing.
                    46 -> {
                        val handler = second as KeyInputHandler
                        val history = handler.undoManager
                        if (history != null) {
                            val top = history.redoStack
                            val restored: EditorValue?
                            if (top != null) {
                                history.redoStack = top.next as Node?
                                val value = top.value as EditorValue
                                val undo = history.undoStack
                                history.undoStack = Node(1, undo, value)
                                val size = history.storedSize
                                history.storedSize = value.styledText.plain.length + size
                                restored = top.value as EditorValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                (handler.onValueChange as (Any?) -> Any?).invoke(restored)
                                return Unit
                            }
                        }
                        return Unit
                    }
                    else -> return Unit
                }
                (second as KeyInputHandler).applyCommands(commands)
                return Unit
            }
            14 -> {
                val receiver = p1 as PropertyReceiver
                val title = first as String
                // The pane title is set on every call. The dismiss action is added only while the
                // drawer's current value is Open, so a drawer in any other position exposes no
                // dismiss action.
                Properties.paneTitle.setValue(receiver, title)
                val drawer = second as DrawerHolder
                if (drawer.swipeState.currentValueState.value as DrawerPosition == DrawerPosition.Open) {
                    val dismiss = CloseAction(1, drawer, third as Scope)
                    val key = Actions.dismiss
                    val action = LabeledAction(null, dismiss)
                    (receiver as SemanticsConfig).set(key, action)
                }
                return Unit
            }
            16 -> {
                val node = p1 as DropTargetNode
                val accepted = first as Ref.BooleanRef
                // accepted accumulates across calls. The new value is the previous one OR'd with
                // this node's answer, so once any node accepts it stays true.
                val previous = accepted.element
                val interested = node.acceptTransfer(second as DropEvent)
                val parent = third as DropTargetNode
                // Each accepting node is added to the drag-and-drop manager's interested set,
                // which kind 17 later checks.
                if (interested) {
                    ((NodeUtils.requireOwner(parent) as ComposeHostView).getDragAndDropManager() as DragDropManager)
                        .interestedNodes.add(node)
                }
                accepted.element = previous or interested
                // Returns true for every node, whatever acceptTransfer answered.
                return true
            }
            17 -> {
                val traversable = p1 as TraversableNode
                // Only drop-target modifiers that are in the manager's interested set are
                // candidates.
                if (traversable is DropTargetModifier) {
                    val manager = (NodeUtils.requireOwner(second as DropTargetNode) as ComposeHostView)
                        .getDragAndDropManager() as DragDropManager
                    if (manager.interestedNodes.contains(traversable)) {
                        val event = third as DropEvent
                        // The drag event's x and y are tested against the node. The first
                        // interested node containing that point is stored in first and stops the
                        // traversal.
                        if (UiFunctions.containsOffset(traversable, Offsets.offsetOf(event.dragEvent.x, event.dragEvent.y))) {
                            (first as Ref.ObjectRef<Any?>).element = traversable
                            return TraversalDecision.CancelTraversal
                        }
                    }
                }
                // Nodes of other types, nodes not in the set and nodes not under the point all let
                // the traversal continue.
                return TraversalDecision.ContinueTraversal
            }
            18 -> {
                val target = p1 as FocusTarget
                // The candidate equal to first is skipped and reported as false without calling
                // the predicate. For any other candidate, the predicate in third decides the
                // result.
                var found = false
                if (target != first as FocusTarget?) {
                    if (target == (second as androidx.compose.ui.focus.b_2).d) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as (Any?) -> Any?).invoke(target) as Boolean
                }
                return found
            }
            20, 24, 25 -> {
                onCompletion(p1 as Throwable?)
                return Unit
            }
            21 -> {
                val entry = p1 as BackStackEntry
                // An entry whose destination is not a Destination, or that the navigator resolves
                // to null, yields null.
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navigator = first as DestinationNavigator
                    entry.arguments()
                    l0_2.v(third)
                    val target = navigator.navigate(destination)
                    if (target != null) {
                        // If the navigator resolves to the same destination, the existing entry is
                        // returned unchanged. Otherwise a new entry is built for the target, using
                        // the entry's arguments merged with the target's defaults and the
                        // controller's context, lifecycle state and view model.
                        if (target == destination) {
                            return entry
                        }
                        val state = navigator.state()
                        val arguments = target.withDefaultArgs(entry.arguments())
                        val controller = state.controller
                        return Factories.createEntry(
                            controller.context,
                            target,
                            arguments,
                            controller.hostLifecycleState(),
                            controller.viewModel
                        )
                    }
                }
                return null
            }
            23 -> {
                val context = p1 as RouteContext
                // first is passed as the builder, and second and third as the two transitions in
                // that order.
                return RouteBuilder.build(first as RouteBuilder, context, second as RouteTransition, third as RouteTransition)
            }
            27 -> {
                val saved = p1 as Map<Any?, Any?>
                // A fresh state with the default config is filled from the saved map. A missing
                // key leaves its field null, so a map without extrasKey restores extras as null.
                val state = ScreenState(ScreenConfig.DEFAULT)
                val primaryKey = first as String
                val secondaryKey = second as String
                val extrasKey = third as String
                state.primaryText.value = saved[primaryKey] as String?
                state.secondaryText.value = saved[secondaryKey] as String?
                state.extras = saved[extrasKey] as Bundle?
                return state
            }
            28 -> {
                val layout = p1 as LayoutResult
                val state = first as RichTextState
                val density = second as DensityScale
                val layoutState = state.layoutState
                // The new layout is stored first, so the width checks below read it back as the
                // current layout.
                layoutState.value = layout
                var changed = false
                state.spans.forEachIndexed { index, item ->
                    val style = (item as SpanEntry).style
                    if (index + 1 <= Int.MAX_VALUE && style is InlineSpan) {
                        // Spans that are not inline, and inline spans with a collapsed range, have
                        // nothing to measure and are skipped.
                        if (!TextRanges.isCollapsed(style.bounds.range)) {
                            val current = layoutState.value as LayoutResult?
                            if (current != null) {
                                val left = current.horizontalPosition(TextRanges.min(style.bounds.range), true)
                                // The width is the horizontal distance between the range's min and
                                // max positions, converted to sp. Positions 40 and 100 give 60
                                // pixels, which density converts.
                                val width = density.toSp(
                                    current.horizontalPosition(TextRanges.max(style.bounds.range), true) - left
                                )
                                // Only a changed width rebuilds that span's content, and changed
                                // records whether any span was updated.
                                if (!SpUnits.same(style.width, width)) {
                                    style.width = width
                                    style.content = style.buildContent()
                                    changed = true
                                }
                            }
                        }
                    }
                }
                // The annotated text is rebuilt at most once per layout, after all spans are
                // checked. After that, the callback in third receives the layout.
                if (changed) {
                    state.updateAnnotated(state.buildAnnotated())
                }
                (third as (Any?) -> Any?).invoke(layout)
                return Unit
            }
            else -> {
                // The method is set to GET before the URL is configured and the headers are
                // applied.
                val request = p1 as RequestBuilder
                request.method = Converters.httpMethod("GET")
                val configure = UrlConfigurer(first as ApiClient, second as String, request, 7)
                val url = request.url
                // The request's URL builder is passed as both arguments to the configurer, which
                // was built with the client, the string in second and the request.
                configure.invoke(url, url)
                // The header block is built from the string in third and applied to the request.
                UiFunctions.applyHeaders(request, HeaderBlock(third as String, 10))
                return Unit
            }
        }
    }

    /**
     * Kinds 5 to 8 convert the node's values to whole pixels with the measure context and place
     * the captured child once. Any other kind, 9 in invoke, lets the arrangement policy place the
     * whole measured row using the context's layout direction.
     */
    fun invoke(scope: Placement) {
        when (kind) {
            5 -> {
                val node = first as OffsetModifierNode
                val rtlAware = node.rtlAware
                val child = second as MeasuredChild
                val density: DensityScale = third as MeasureContext
                // rtlAware selects the relative placement call; otherwise the absolute one is
                // used. roundToPx rounds the scaled value, so 3.4 at scale 2 gives 6.8, placed at
                // 7.
                if (rtlAware) {
                    Placement.placeRelative(scope, child, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    Placement.place(scope, child, density.roundToPx(node.x), density.roundToPx(node.y))
                }
            }
            6 -> {
                val node = first as OffsetLambdaNode
                // The offset lambda is evaluated during placement with the measure context, so it
                // is read in this phase on every placement pass.
                val offset = ((node.offset as (Any?) -> Any?).invoke(second as MeasureContext) as PixelOffset).packed
                if (node.rtlAware) {
                    // The packed offset holds x in the high 32 bits and y in the low 32 bits. A
                    // value packed from x 10 and y 20 places the child at (10, 20).
                    Placement.placeRelativeWithLayer(
                        scope,
                        third as MeasuredChild,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt()
                    )
                } else {
                    Placement.placeWithLayer(
                        scope,
                        third as MeasuredChild,
                        (offset shr 32).toInt(),
                        (offset and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
            }
            7 -> {
                val node = first as InsetModifierNode
                val rtlAware = node.rtlAware
                val child = second as MeasuredChild
                val density: DensityScale = third as MeasureContext
                // Same as kind 5, but with start and top taken from an inset node.
                if (rtlAware) {
                    Placement.placeRelative(scope, child, density.roundToPx(node.start), density.roundToPx(node.top))
                } else {
                    Placement.place(scope, child, density.roundToPx(node.start), density.roundToPx(node.top))
                }
            }
            8 -> {
                val child = first as MeasuredChild
                val context = second as MeasureContext
                val node = third as PaddingValuesNode
                // Only the left and top insets position the child. The left inset is resolved for
                // the context's layout direction.
                Placement.place(
                    scope,
                    child,
                    context.roundToPx(node.insets.leftPadding(context.layoutDirection)),
                    context.roundToPx(node.insets.topPadding())
                )
            }
            else -> (first as ArrangementPolicy).placeChildren(
                scope,
                second as MeasuredRow,
                0,
                (third as MeasureContext).layoutDirection
            )
        }
    }

    /**
     * Kind 11 draws a text field's selection highlight and its text, and kind 19 draws an embedded
     * view. Any other kind (26 in invoke) draws a stored image with a rectangle over it.
     */
    fun invoke(scope: DrawingScope) {
        when (kind) {
            11 -> {
                val layoutState = first as FieldLayoutState
                val proxy = layoutState.layoutProxy()
                // Nothing at all is drawn while the field has no layout proxy.
                if (proxy != null) {
                    val value = second as EditorValue
                    val offsetMap = third as OffsetMap
                    val canvas = scope.context().canvas()
                    val collapsed = TextRanges.isCollapsed(value.selection)
                    val layout = proxy.layout
                    if (!collapsed) {
                        val range = value.selection
                        // Selection offsets are mapped through offsetMap into the displayed text
                        // before drawing. A range whose two ends map to the same offset draws no
                        // highlight.
                        val start = offsetMap.toTransformed(TextRanges.min(range))
                        val end = offsetMap.toTransformed(TextRanges.max(range))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), layoutState.highlightPaint)
                        }
                    }
                    val size = layout.size
                    val paragraphs = layout.paragraphs
                    // The text overflows when its paragraphs are wider or taller than the layout
                    // size, or when the line limit was exceeded. A size width of 100 with a
                    // paragraph width of 120 counts as overflow.
                    val overflowsBounds = (size shr 32).toInt() < paragraphs.width ||
                        paragraphs.exceededMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height
                    val input = layout.input
                    // Clip to the layout size unless the overflow mode lets text draw outside it.
                    val clip = overflowsBounds && !IntChecks.matches(input.overflow, 3)
                    if (clip) {
                        val clipSize = layout.size
                        val bounds = UiFunctions.boundsOf(
                            Points.ZERO,
                            Sizes.sizeOf((clipSize shr 32).toInt(), (clipSize and 0xffffffffL).toInt())
                        )
                        // save is paired with the restore in the finally block only when clipping,
                        // so the canvas save stack stays balanced even if painting throws.
                        canvas.save()
                        canvas.clipRect(1, bounds)
                    }
                    val attributes = input.style.spanAttributes
                    val foreground = attributes.foreground
                    // A missing decoration, shadow or draw style falls back to the NONE value or
                    // the shared fill style.
                    val decoration = attributes.decoration ?: Decoration.NONE
                    val shadow = attributes.shadow ?: ShadowSpec.NONE
                    val drawStyle = attributes.drawStyle ?: FillStyle.INSTANCE
                    try {
                        // A brush foreground paints with the brush and its alpha. Without a brush,
                        // a solid colour is used, or the unspecified colour when the foreground is
                        // NoForeground.
                        val brush = foreground.brush()
                        if (brush != null) {
                            val alpha = if (foreground !== NoForeground.INSTANCE) foreground.alpha() else 1.0f
                            Paragraphs.paintWithBrush(layout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== NoForeground.INSTANCE) foreground.color() else Colors.UNSPECIFIED
                            Paragraphs.paintWithColor(layout.paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
            }
            19 -> {
                val host = first as ViewHost
                val layoutNode = second as androidx.compose.ui.node.a_2
                val view: View = third as ViewHost
                val canvas = scope.context().canvas()
                // A GONE view is skipped entirely. Otherwise isDrawing is set to true before the
                // view draws into the native canvas and back to false afterwards.
                if (host.view.visibility != View.GONE) {
                    host.isDrawing = true
                    val hostView = layoutNode.x as? ComposeHostView
                    if (hostView != null) {
                        val nativeCanvas = CanvasBridge.nativeCanvas(canvas)
                        hostView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    host.isDrawing = false
                }
            }
            else -> {
                val imageRef = first as Ref.ObjectRef<*>
                val sizeRef = second as Ref.LongRef
                val paint = third as PaintHandle
                val canvas = scope.context().canvas()
                // The image is read from the reference at draw time, so an image set after this
                // lambda was built is still drawn. While the reference is null, nothing is drawn.
                val image = imageRef.element as ImageData?
                if (image != null) {
                    canvas.drawImage(image, Points.ZERO, androidx.compose.ui.graphics.a_2.j())
                    val size = sizeRef.element
                    // The rectangle takes its width from the high 32 bits and its height from the
                    // low 32 bits of the long in second, and is drawn over the image with the
                    // captured paint.
                    canvas.drawRect(
                        0.0f,
                        0.0f,
                        (size shr 32).toInt().toFloat(),
                        (size and 0xffffffffL).toInt().toFloat(),
                        paint
                    )
                }
            }
        }
    }
}
