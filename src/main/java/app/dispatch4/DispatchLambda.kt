/*
 * Packs many small zero-argument callbacks into one class. Each instance carries an integer kind
 * and two untyped slots. Invoking it switches on the kind, casts the slots to the types that case
 * needs, and runs that case's work. invoke is the entry point: Unit-only kinds are forwarded to
 * invokeUnit, and kinds 0 and 25 to invokeList, which switches on the same kind again. Adding a
 * case means adding a branch to the right switch and, for a Unit case, either listing it in
 * invoke's forwarding branch or letting it fall to invoke's else. Instances keep no other state,
 * and whatever a case changes lives in the objects passed in as first and second.
 */
package app.dispatch4

import app.actions.ActionHolder
import app.alert.AlertClickHandler
import app.animation.Easing
import app.bluetooth.printing.BluetoothController
import app.bottomsheet.BottomSheetConfig
import app.bottomsheet.ScreenRepository
import app.capture.SemanticsChangeNotifier
import app.collection.IdentityArraySet
import app.collection.ObjectVector
import app.compose3.ContentRendererImpl
import app.compose3.ListItemProvider
import app.compose3.PainterHolder
import app.content.ContentSource
import app.events.EventNode
import app.events.NodeEvent
import app.faces.FaceDao
import app.faces.FaceQuerySource
import app.forms.MaterialForm
import app.geometry.Offset
import app.geometry.Rect
import app.graphics.DrawCanvas
import app.ime.ImeAction
import app.ime.KeyboardOptionsHolder
import app.interop.InteropViewHolder
import app.layout.LayoutCoordinates
import app.layout.LayoutLocals
import app.layout.PlacementScope
import app.lazy.KeyIndexMap
import app.listeners.ChangeListener
import app.listeners.ListenerRegistration
import app.material.MaterialSource
import app.material.StatusReceiver
import app.material.db.BoundQuery
import app.math.MathUtils
import app.nav2.MenuItem2
import app.modifier.LocalReaderNode
import app.modifiernode.ModifierNode
import app.node.DelegateScope
import app.node.DelegatingNode
import app.node.LayoutNodeDelegate
import app.node.NodeCoordinator
import app.node.NodeFunctions
import app.node.OwnerLookup
import app.node.PlacementCallbackHolder
import app.node.PlacementDelegate
import app.node.PlacementRequest
import app.node.SemanticsModifierNode
import app.paging.LoadStates
import app.paging.TransformablePage
import app.properties.PropertyNode
import app.ranges.IndexRange
import app.render.DrawHolder
import app.render.GridItemProvider
import app.render.LayoutRenderer
import app.render2.ItemHolder
import app.render2.ModifierRenderer
import app.render2.ModifierValue
import app.rects.RectFactory
import app.results.ResultItem
import app.runtime.ChangeObserver
import app.runtime.ComposerState
import app.runtime.CompositionImpl
import app.runtime.CompositionRunner
import app.runtime.CompositionScope
import app.runtime.DerivedState
import app.runtime.IntState
import app.runtime.ObservableState
import app.runtime.SnapshotIntState
import app.selection.SelectionManager
import app.semantics.ScrollAxisRange
import app.semantics.SemNode
import app.semantics.SemanticsConfig
import app.session.ReceiverState
import app.sizes.SizeConversions
import app.support.StaticFactories
import app.text.AnnotatedText
import app.text.MultiLineParagraph
import app.text.TextLayout
import app.textfield.SelectionHandle
import app.textfield.TextDelegate
import app.textfield.TextFieldState
import app.textfield.TextLayoutState
import app.tracked.FrameInfo
import app.tracker.FrameInfoStore
import app.tracking.ListenerSource
import app.types.UnitElement
import app.ui.font.AccessibilityDelegate
import app.ui.font.ComposeHostView
import app.ui.font.ScrollObservationScope
import app.ui.font.SemanticsNodeEntry
import app.ui2.TransitionData
import app.unit.IntSize
import app.util.CommonUtils
import app.vector.ArcTo
import app.vector.Close
import app.vector.CurveTo
import app.vector.HorizontalTo
import app.vector.LineTo
import app.vector.MoveTo
import app.vector.PathNode
import app.vector.QuadTo
import app.vector.ReflectiveCurveTo
import app.vector.ReflectiveQuadTo
import app.vector.RelativeArcTo
import app.vector.RelativeCurveTo
import app.vector.RelativeHorizontalTo
import app.vector.RelativeLineTo
import app.vector.RelativeMoveTo
import app.vector.RelativeQuadTo
import app.vector.RelativeReflectiveCurveTo
import app.vector.RelativeReflectiveQuadTo
import app.vector.RelativeVerticalTo
import app.vector.VerticalTo

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.compose.ui.node.LayoutNode

import java.io.File

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Each instance is built with a kind chosen by the caller and is called with no arguments. The two
 * slots mean something only inside the branch for that kind. The casts run at call time, so if the
 * slot objects don't match their kind, construction still succeeds and the ClassCastException
 * appears only when the lambda is invoked.
 */
class DispatchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch in invoke, invokeUnit and invokeList. A value with no branch of its own
     * falls through invoke's else to invokeUnit's else, which treats the slots as an ActionHolder
     * and a ResultItem; kind 13, for example, takes that path.
     */
    @JvmField
    val kind: Int
    /**
     * Usually the receiver of the work (a state holder, node, view or source), with second
     * supplying the argument. Kinds 5 and 27 accept null here and check for it.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fills the same fields with the arguments in another order: the ComposerState goes to second
     * and the ContentSource to first, so the parameter types fix which slot each object lands in.
     */
    constructor(second: ComposerState, first: ContentSource, kind: Int) : super(0) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Runs the cases that produce no value. invoke forwards kinds 1, 8 to 12, 14 to 20, 22, 24, 27
     * and any unlisted kind here. Called directly with a value-returning kind such as 2, it lands
     * in the else branch and casts the slots as ActionHolder and ResultItem.
     */
    fun invokeUnit() {
        when (kind) {
            // Stores the current value that the reader node sees for LayoutLocals.KEY into the
            // shared reference, so the caller can read it after the callback returns.
            1 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    NodeFunctions.currentValueOf(second as LocalReaderNode, LayoutLocals.KEY)
            }
            // Ends the runner by passing it to CompositionRunner.finish with null for both
            // remaining arguments.
            8 -> {
                val removed : CompositionRunner = first as CompositionRunner
                val j0 : CompositionScope = second as CompositionScope
                CompositionRunner.finish(removed, null, null)
            }
            // Records each value held in the identity set on the composition, one at a time, in
            // array order.
            9 -> {
                val identityArraySet : IdentityArraySet<*> = first as IdentityArraySet<*>
                val abstractApplier : ChangeObserver = second as ChangeObserver
                // The loop is bounded by size, not by values.size, so only the first size slots of
                // the backing array are read.
                val objs : Array<Any?> = identityArraySet.values
                val size : Int = identityArraySet.size
                var i: Int = 0
                while (i < size) {
                    // Each value goes to recordChange on CompositionImpl, so the observer slot
                    // must hold that concrete type, not just any ChangeObserver.
                    val next = objs[i]
                    (abstractApplier as CompositionImpl).recordChange(next as Any)
                    i++
                }
            }
            // Runs after a scroll is observed. It compares each axis's current range value with
            // the value remembered from the previous call. If either axis moved, it invalidates
            // the view and reports the node's subtree as changed.
            10 -> {
                val scrollObservationScope : ScrollObservationScope = first as ScrollObservationScope
                val horizontalRange : ScrollAxisRange? = scrollObservationScope.horizontalScrollAxisRange
                val verticalRange : ScrollAxisRange? = scrollObservationScope.verticalScrollAxisRange
                val oldX : Float? = scrollObservationScope.oldXValue
                val oldY : Float? = scrollObservationScope.oldYValue
                // An axis counts as unmoved when its range or its remembered value is null. On the
                // first call the old values are still null, so nothing is reported, but the
                // current values are stored below for the next comparison. Example: old Y 120 and
                // current 150 give deltaY 30 and a notification.
                val deltaX : Float =
                    if (horizontalRange != null && oldX != null) (horizontalRange.value.invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY : Float =
                    if (verticalRange != null && oldY != null) (verticalRange.value.invoke() as Number).toFloat() - oldY else 0.0f
                if ((deltaX != 0.0f) || (deltaY != 0.0f)) {
                    val notifier : SemanticsChangeNotifier = second as SemanticsChangeNotifier
                    val nodeKey: Int = scrollObservationScope.semanticsNodeId
                    // The root node is reported with -1.
                    val id = if (nodeKey == notifier.view.semanticsOwner.rootNode().id)
                        -1
                    else
                        nodeKey

                    // Invalidation happens as soon as either axis moved, even if the node lookup
                    // below finds no entry.
                    notifier.view.invalidate()
                    // A missing entry, semantics node or layout node skips only the subtree
                    // notification; the invalidation above has already run.
                    val entry: SemanticsNodeEntry? =
                        notifier.currentSemanticsNodes().get(id) as SemanticsNodeEntry?
                    if (entry != null) {
                        val semanticsNode: SemNode? = entry.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode: LayoutNode? = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                notifier.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Remembered values are refreshed after the comparison whether or not anything
                // moved, so each delta is measured against the previous call only.
                if (horizontalRange != null) {
                    scrollObservationScope.oldXValue =
                        horizontalRange.value.invoke() as Float
                }

                if (verticalRange != null) {
                    scrollObservationScope.oldYValue =
                        verticalRange.value.invoke() as Float
                }
            }
            // Delivers the event in second to the node's onEvent handler.
            11 -> {
                (first as EventNode).onEvent.invoke(second as NodeEvent)
            }
            // Publishes the property node's fetched properties through the shared reference for
            // the caller to read.
            12 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    (second as PropertyNode).fetchProperties()
            }
            // Builds the semantics configuration held by the reference in second from the modifier
            // chain of the layout node in first.
            14 -> {
                val nodeChain = (first as LayoutNode).L
                val configRef : Ref.ObjectRef<Any?> = second as Ref.ObjectRef<Any?>

                // Walks the chain from tail to head, visiting each matching node and its delegates,
                // and applies them to the shared configuration held by the reference.
                if ((nodeChain.head.aggregateChildKindSet and 8) != 0) {
                    // The head's aggregateChildKindSet is tested before the walk, so a chain whose
                    // head has that bit clear is not walked at all. Otherwise the walk starts at
                    // the tail and follows parent links.
                    var node: ModifierNode? = nodeChain.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            // Each matching node is handled with a small depth-first stack.
                            // current is the node being handled, the vector holds pending
                            // delegates, and popNode supplies the next one once current is done.
                            var current: ModifierNode? = node
                            var mutableVector: ObjectVector<ModifierNode>? = null
                            while (current != null) {
                                // Semantics nodes contribute directly to the config. Other
                                // matching delegating nodes are expanded into their matching
                                // delegates instead.
                                if (current is SemanticsModifierNode) {
                                    val semanticsNode: SemanticsModifierNode = current
                                    // Clearing swaps in a fresh config, so whatever nodes visited
                                    // earlier in this walk applied is no longer in the reference.
                                    // Nodes visited after this one apply to the new config.
                                    if (semanticsNode.shouldClearDescendantSemantics()) {
                                        val newInstance: SemanticsConfig = SemanticsConfig()
                                        configRef.element = newInstance
                                        newInstance.isClearingSemantics = true
                                    }
                                    // Merging is set on whichever config the reference holds at
                                    // this point, which is the new one if the clear above just
                                    // ran.
                                    if (semanticsNode.shouldMergeDescendantSemantics()) {
                                        (configRef.element as SemanticsConfig).isMergingSemanticsOfDescendants =
                                            true
                                    }
                                    semanticsNode.applySemantics(configRef.element as SemanticsConfig)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // Counts matching delegates. The first is kept in current. Once a
                                    // second shows up, both go to the vector, which is allocated
                                    // on first need with room for 16.
                                    var delegate: ModifierNode? = current.delegate
                                    var count: Int = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = ObjectVector(
                                                        arrayOfNulls<ModifierNode>(16)
                                                    )
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current)
                                                    current = null
                                                }
                                                mutableVector.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, current already points
                                    // at it and the loop re-examines it without touching the
                                    // stack. With none, current is left as is and the pop below
                                    // moves on. With two or more, current was set to null and all
                                    // of them are on the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node. When popNode yields null the inner
                                // loop ends and this chain node is finished.
                                current = NodeFunctions.popNode(mutableVector)
                            }
                        }
                        // Moves one step toward the head of the chain.
                        node = node.parent
                    }
                }
            }
            // Places the node's outer coordinator at the position and z-index recorded in the
            // request.
            15 -> {
                val nodeDelegate : LayoutNodeDelegate = first as LayoutNodeDelegate
                val delegateScope : PlacementScope? =
                    nodeDelegate.outerCoordinator().placementDelegate?.placementScope
                // Prefers the placement scope of the outer coordinator's placement delegate and
                // falls back to the owner view's scope; requireOwner is called only in the
                // fallback.
                val scope: PlacementScope = delegateScope ?: (OwnerLookup.requireOwner(nodeDelegate.layoutNode)
                        as ComposeHostView).placementScope

                val request : PlacementRequest = second as PlacementRequest
                val layerBlock: Function1<*, *>? = request.layerBlock
                val outerCoordinator: NodeCoordinator = nodeDelegate.outerCoordinator()
                // Without a layer block the coordinator is placed plainly. With one,
                // placeWithLayer passes the block along with the same position and z-index.
                if (layerBlock == null) {
                    val position: Long = request.lastPosition
                    val zIndex: Float = request.lastZIndex
                    PlacementScope.place(outerCoordinator, position, zIndex)
                } else {
                    val position: Long = request.lastPosition
                    val zIndex: Float = request.lastZIndex
                    PlacementScope.placeWithLayer(outerCoordinator, position, zIndex, layerBlock)
                }
            }
            // Runs the target's placement callback, if it has one, with a DelegateScope wrapping
            // the delegate in second. A null callback makes this a no-op.
            16 -> {
                val infoProvider =
                    (first as PlacementCallbackHolder)
                        .target.placementCallback()
                if (infoProvider != null) {
                    val b_ : PlacementDelegate = second as PlacementDelegate
                    infoProvider.invoke(DelegateScope(b_))
                }
            }
            // Draws the coordinator onto the canvas in second.
            17 -> {
                val focusTargetNode : NodeCoordinator = first as NodeCoordinator
                val focusStateImpl: DrawCanvas = second as DrawCanvas
                focusTargetNode.draw(focusStateImpl)
            }
            // Detaches an interop view holder from the host view. It removes the holder from the
            // views group and deletes both directions of its layout-node mapping.
            18 -> {
                val androidComposeView : ComposeHostView = first as ComposeHostView
                val group = androidComposeView.`getAndroidViewsHandler$ui_release`()
                val androidViewHolder : InteropViewHolder = second as InteropViewHolder

                // removeViewInLayout takes the child out without requesting a new layout pass,
                // unlike removeView.
                group.removeViewInLayout(
                    androidViewHolder
                )

                val hashMap : HashMap<LayoutNode, InteropViewHolder> =
                    androidComposeView
                        .`getAndroidViewsHandler$ui_release`().layoutNodeToHolder

                // Removing the holder from holderToLayoutNode returns the node it was mapped to,
                // which is then the key removed from layoutNodeToHolder. If the holder had no
                // node, that second remove is called with null.
                val removedNode : LayoutNode? =
                    androidComposeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(
                    androidViewHolder
                )

                (hashMap as MutableMap<Any?, Any?>).remove(removedNode)

                // Accessibility importance returns to automatic once the holder is detached.
                androidViewHolder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            }
            // Same scroll comparison as kind 10, but reported through the accessibility delegate.
            // On movement it also refreshes the focused node's screen bounds and records the moved
            // axis ranges for the scrolled node.
            19 -> {
                val scrollObservationScope : ScrollObservationScope = first as ScrollObservationScope
                val horizontalRange : ScrollAxisRange? = scrollObservationScope.horizontalScrollAxisRange
                val verticalRange : ScrollAxisRange? = scrollObservationScope.verticalScrollAxisRange
                val oldX : Float? = scrollObservationScope.oldXValue
                val oldY : Float? = scrollObservationScope.oldYValue
                val deltaX : Float =
                    if (horizontalRange != null && oldX != null) (horizontalRange.value.invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY : Float =
                    if (verticalRange != null && oldY != null) (verticalRange.value.invoke() as Number).toFloat() - oldY else 0.0f
                if ((deltaX != 0.0f) || (deltaY != 0.0f)) {
                    val accessibility : AccessibilityDelegate = second as AccessibilityDelegate
                    val semanticsNodeId : Int = scrollObservationScope.semanticsNodeId
                    // The semantics id is converted to a virtual view id once, and that id keys
                    // both the entry lookup and the pending range maps.
                    val virtualViewId : Int = accessibility.toVirtualViewId(semanticsNodeId)
                    // The focused entry is looked up by the delegate's focused virtual view id,
                    // which need not be the node that scrolled.
                    val focusedEntry : SemanticsNodeEntry? =
                        accessibility.currentSemanticsNodes().get(accessibility.focusedVirtualViewId) as SemanticsNodeEntry?
                    if (focusedEntry != null) {
                        // An IllegalStateException while updating the focused node's bounds is
                        // swallowed, so invalidation and the scroll notification below still run.
                        try {
                            val info = accessibility.focusedNodeInfo
                            if (info != null) {
                                info.setBoundsInScreen(accessibility.boundsInScreen(focusedEntry))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // As in kind 10, invalidation does not depend on the node lookup succeeding.
                    accessibility.view.invalidate()
                    val entry: SemanticsNodeEntry? =
                        accessibility.currentSemanticsNodes().get(virtualViewId) as SemanticsNodeEntry?
                    if (entry != null) {
                        val semanticsNode: SemNode? = entry.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode: LayoutNode? = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // Ranges are stored only for axes that have one, keyed by the
                                // virtual id, and both are recorded before the subtree is reported
                                // changed.
                                if (horizontalRange != null) {
                                    accessibility.pendingHorizontalRanges.put(
                                        virtualViewId,
                                        horizontalRange
                                    )
                                }
                                if (verticalRange != null) {
                                    accessibility.pendingVerticalRanges.put(
                                        virtualViewId,
                                        verticalRange
                                    )
                                }
                                accessibility.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // As in kind 10, the remembered values are updated on every call, moved or not.
                if (horizontalRange != null) {
                    scrollObservationScope.oldXValue =
                        horizontalRange.value.invoke() as Float
                }

                if (verticalRange != null) {
                    scrollObservationScope.oldYValue =
                        verticalRange.value.invoke() as Float
                }
            }
            // Advances the int state to the next index and wraps at the array's size. With 3
            // elements, repeated calls give 0, 1, 2, 0. An empty array makes the modulo throw
            // ArithmeticException.
            20 -> {
                val thumbController : SnapshotIntState = (first as IntState) as SnapshotIntState
                thumbController.setInt((thumbController.currentInt() + 1) % (second as Array<*>).size)
            }
            // Updates the store with the frame info in second, passing false as the flag.
            22 -> {
                val themeFrameInfo : FrameInfoStore = first as FrameInfoStore
                themeFrameInfo.update(second as FrameInfo, false)
            }
            // Removes the listener from its source while holding the source's lock.
            24 -> {
                val listenerSource: ListenerSource = (first as ListenerRegistration).source
                val listener: ChangeListener = second as ChangeListener
                // Removal and the emptiness check happen under one hold of the lock. stopTracking
                // runs only when this call actually removed the listener and left the list empty,
                // so removing a listener that is not there never calls it.
                synchronized(listenerSource.lock) {
                    // Stops tracking once the last listener is gone.
                    if (listenerSource.listeners.remove(listener) && listenerSource.listeners.isEmpty()) {
                        listenerSource.stopTracking()
                    }
                }
            }
            // Unregisters the receiver from the activity when one is given. The shared receiver
            // state is then reset in every case, including when the activity is null.
            27 -> {
                val activity: Activity? = first as Activity?
                if (activity != null) {
                    activity.unregisterReceiver(second as StatusReceiver)
                }

                ReceiverState.reset()
            }
            else -> {
                // Fallback for every kind without its own branch. Hands the result in second to
                // the holder's onResult callback.
                val b : ActionHolder = (first as ActionHolder)
                b.onResult.invoke(second as ResultItem)
            }
        }
    }


    /**
     * Dispatches on kind and returns the case's value. Unit-only cases return Unit after running
     * invokeUnit, and kind 6 returns true. Kinds 0 and 25 both return invokeList, which picks its
     * own branch by kind.
     */
    override fun invoke() : Any? {
        val unit : Unit = Unit
        when (kind) {
            0 -> {
                return invokeList()
            }
            1 -> {
                invokeUnit()
                return unit
            }
            // Builds a list item provider from the content renderer, the derived state's current
            // value, and a key index map for the list state's nearest range. The same value is
            // given both to the provider and to the map.
            2 -> {
                val value5 : PainterHolder =
                    (second as DerivedState).value as PainterHolder
                val measureProxyCompositionEffect : ContentRendererImpl =
                    first as ContentRendererImpl

                val f: IndexRange =
                    measureProxyCompositionEffect.listState.nearestRange.value as IndexRange

                return ListItemProvider(
                    measureProxyCompositionEffect, value5, KeyIndexMap(f, value5))
            }
            // Grid counterpart of kind 2, which reads the nearest range from the renderer's grid
            // state.
            3 -> {
                val value7 : DrawHolder = (second as DerivedState).value as DrawHolder
                val layoutRenderer : LayoutRenderer = first as LayoutRenderer
                val range : IndexRange = layoutRenderer.gridState.nearestRange.value as IndexRange
                return GridItemProvider(layoutRenderer, value7,
                    KeyIndexMap(range, value7))
            }
            // Pager counterpart of kind 2, which reads the nearest range from the holder's pager
            // state.
            4 -> {
                val modifierValue : ModifierValue =
                    (second as DerivedState).value as ModifierValue
                val layoutHolder : ItemHolder = first as ItemHolder
                val range : IndexRange = layoutHolder.pagerState.nearestRange.value as IndexRange
                return ModifierRenderer(layoutHolder, modifierValue,
                    KeyIndexMap(range, modifierValue))
            }
            // Returns the rect in first when it is non-null. Otherwise it builds one from the size
            // of the controller's layout coordinates, or returns null when there are no
            // coordinates.
            5 -> {
                val rect : Rect? = first as Rect?
                var value3 : Any? = null
                if (rect == null) {
                    val coordinates : LayoutCoordinates? =
                        (second as BluetoothController).layoutCoordinates()
                    if (coordinates != null) {
                        value3 = RectFactory.rectOf(SizeConversions.toSize(coordinates.size()))
                    }
                } else {
                    value3 = rect
                }
                return value3
            }
            // Runs the text field's IME action handler with the configured action wrapped in
            // ImeAction, and always reports true.
            6 -> {
                val handler = (first as TextFieldState).imeActionHandler
                val imeAction : Int = (second as KeyboardOptionsHolder).imeAction
                handler.invoke(ImeAction(imeAction))
                return true
            }
            // Computes where a drag on a selection handle should be anchored. The handle's text
            // offset picks a line, the drag's x is clamped into that line's horizontal extent, and
            // the y is the line's vertical middle. Any missing piece yields Offset.UNSPECIFIED.
            7 -> {
                val lineHeightState : SelectionManager =
                    first as SelectionManager
                val intSize : Long =
                    ((second as ObservableState).value as IntSize).packedValue
                // Null when there is no drag position, which leads to the unspecified offset.
                val dragPosition : Offset? = lineHeightState.dragPosition()
                val position : Long = run findPosition@{
                    if (dragPosition != null) {
                        var text : AnnotatedText? = null
                        val textFieldState : TextFieldState? = lineHeightState.state
                        if (textFieldState != null) {
                            val textDelegate : TextDelegate? = textFieldState.delegate
                            if (textDelegate != null) {
                                text = textDelegate.text
                            }
                        }
                        // Empty text has no lines to anchor to, so it also falls through to the
                        // unspecified offset.
                        if (text != null && text.text.length != 0) {
                            val handle : SelectionHandle? =
                                lineHeightState.draggingHandle.value as SelectionHandle?
                            if (handle != null) {
                                val selection : Long = lineHeightState.textValue().selection
                                // The selection keeps its start in the high 32 bits and its end in the low 32 bits.
                                val i2 : Int = when (handle) {
                                    // Cursor and start handles read the start. A packed selection
                                    // with start 3 and end 7 gives 3 here and 7 for SelectionEnd.
                                    SelectionHandle.Cursor, SelectionHandle.SelectionStart -> (selection shr 32).toInt()
                                    SelectionHandle.SelectionEnd -> (selection and 0xffffffffL).toInt()
                                }
                                val layoutState : TextLayoutState? = lineHeightState.state?.layoutState()
                                if (layoutState != null) {
                                    val currentText : AnnotatedText? = lineHeightState.state?.delegate?.text
                                    if (currentText != null) {
                                        // The raw offset is mapped to the transformed text and
                                        // clamped to 0..length. An offset of 12 in a 10-character
                                        // text becomes 10.
                                        val i3 : Int =
                                            CommonUtils.clampInt(lineHeightState.offsetMapping.toTransformed(i2),
                                                0,
                                                currentText.text.length)
                                        // The drag position is converted to the layout's inner
                                        // coordinates and only its x is used; the y always comes
                                        // from the line.
                                        val x : Float = Offset.xOf(layoutState.toInnerCoordinates(dragPosition.packedValue))
                                        val qVar : TextLayout = layoutState.layout
                                        val ex : Int = qVar.lineForOffset(i3)
                                        // Either end of the line may be the larger, so the bounds
                                        // are ordered with min and max before clamping.
                                        val ex2 : Float = qVar.lineLeft(ex)
                                        val xVar : MultiLineParagraph = qVar.paragraphs
                                        val ff : Float = xVar.lineRight(ex)
                                        val clampedX = CommonUtils.clampFloat(x,
                                            min(ex2, ff),
                                            max(ex2, ff))
                                        // Gives up once the drag is more than half the container's width away from the line.
                                        if (!(abs(x - clampedX) > (intSize shr 32).toInt() / 2)) {
                                            // Example: width 401 gives an integer limit of 200.
                                            // For a line spanning 10..300 and drag x 480, x clamps
                                            // to 300, a gap of 180, so the result is (300, middle
                                            // of the line). At x 520 the gap is 220 and the result
                                            // is unspecified. The middle is top plus half of
                                            // bottom minus top.
                                            val d = xVar.lineTop(ex)
                                            return@findPosition MenuItem2.packOffset(clampedX,
                                                (qVar.lineBottom(ex) - d) / 2 + d)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Offset.UNSPECIFIED
                }
                // Wraps the packed position, unspecified or not, in an Offset.
                return Offset(position)
            }
            // Unit cases, forwarded to invokeUnit.
            8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 22, 24, 27 -> {
                invokeUnit()
                return unit
            }
            // Returns a file under the application context's files directory at
            // datastore/<name>.preferences_pb. A name of settings gives
            // datastore/settings.preferences_pb.
            21 -> {
                val context : Context = first as Context
                val name : String = (second as TransitionData).name
                val fileName : String = name + ".preferences_pb"
                return File(context.applicationContext.filesDir,
                    "datastore/" + fileName)
            }
            // Builds a refresh event from a single page with index 0 and no items, zeros for both
            // int arguments, and the two load-state objects.
            23 -> {
                return StaticFactories.refreshEvent(
                    listOf(TransformablePage(0, emptyList<Any>())),
                    0, 0, first as LoadStates, second as LoadStates)
            }
            25 -> {
                return invokeList()
            }
            // Wraps the bottom sheet config and the function currently held by the derived state
            // in a ScreenRepository.
            26 -> {
                val screenRepository : BottomSheetConfig =
                    (first as BottomSheetConfig)
                val retrofit : Function1<*, *> =
                    (second as DerivedState).value as Function1<*, *>
                return ScreenRepository(screenRepository, retrofit)
            }
            // Prepares a query for faces joined with their categories. The query is limited to the
            // given category ids and grouped by face id.
            28 -> {
                val faceDao : FaceDao =
                    (first as MaterialSource).faceDao
                val productId : LongArray = second as LongArray
                // The ids are copied first, so the bindings use the values as they were when this
                // case ran.
                val productIds : LongArray = productId.copyOf(productId.size)
                val sb = StringBuilder()
                sb.append("SELECT * FROM Faces INNER JOIN FaceCategories WHERE _id == faceId AND categoryId IN (")
                val size = productIds.size
                AlertClickHandler.appendPlaceholders(size, sb)
                val sql: String = sb.append(") GROUP BY faceId").toString()
                // The query is created with the id count as its argument count and the assembled
                // SQL text.
                val query : BoundQuery = StaticFactories.createQuery(size, sql)
                // Bind positions start at 1: ids [4, 9] bind 4 at position 1 and 9 at position 2.
                // An empty array binds nothing.
                var counter = 1
                for (value in productIds) {
                    query.bindLong(counter, value)
                    counter++
                }
                // The names of both joined tables go to the source together with the query and the
                // dao's database.
                val tables = arrayOf("Faces", "FaceCategories")
                return FaceQuerySource(query, faceDao.database, tables, 2)
            }
            else -> {
                invokeUnit()
                return unit
            }
        }
    }

    /**
     * Builds the list result for kinds 0 and 25, which invoke routes here. Kind 0 interpolates a
     * vector path between keyframes at the derived time. Every other kind returns a one-element
     * list pairing the form with the element.
     */
    fun invokeList() : List<Any?> {
        when (kind) {
            0 -> {
                // Kind 0 reads the timeline entries from first and the current time from the
                // derived state in second.
                val durationBasedAnimationSpec : AnimatorTimeline =
                    first as GrowableObjectArray
                val floatValue : Float =
                    ((second as DerivedState).value as Number).toFloat()

                val entries = durationBasedAnimationSpec.entries
                var durationBasedAnimationSpec2 : TimelineEntry? = null
                val listIterator =
                    entries.listIterator(entries.size)
                // Finds the last entry that has already started.
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        break
                    }
                    // Entries are scanned from the end, so when several have started, the one
                    // latest in the list wins.
                    val next : TimelineEntry? =
                        listIterator.previous() as TimelineEntry?

                    if ((next as TimelineEntry).startTime <= floatValue) {
                        durationBasedAnimationSpec2 =
                            next
                        break
                    }
                }
                // If no entry has started yet, the first entry is used, which makes progress
                // negative.
                val s2: TimelineEntry = durationBasedAnimationSpec2
                    ?: entries.first() as TimelineEntry
                // Progress is the time since the entry began divided by its duration: start 100,
                // duration 200 and time 450 give 1.75.
                var progress : Float = (floatValue - s2.startTime) / s2.duration

                // Only repeating entries fold progress back. Whole iterations are subtracted while
                // progress exceeds 1, so 1.75 becomes 0.75 after one iteration, and exactly 1.0
                // stays 1.0. Non-repeating entries keep progress outside 0..1, and only the
                // segment clamp below limits it.
                if (s2.repeatCount != 0) {
                    var i2: Int = 0
                    while (progress > 1.0f) {
                        progress -= 1.0f
                        i2++
                    }
                    // Repeat mode 2 plays every other iteration backwards.
                    if (s2.repeatMode == 2 && i2 % 2 != 0) {
                        // With repeat mode 2 and one completed iteration, 0.75 turns into 0.25.
                        progress = 1.0f - progress
                    }
                }
                // The entry's holder must be a path holder whose frames carry lists of path nodes
                // as their values.
                val i3 : Animatable? = s2.holder
                val content : List<*> =
                    (i3 as PropertyValuesHolderPath)
                        .frames

                // Finds the index of the first frame whose fraction is at least progress. If no
                // frame qualifies, the index becomes -1.
                val iterator : Iterator<*> = content.iterator()
                var i4 : Int = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        i4 = -1
                        break
                    }
                    if ((iterator.next() as Frame).fraction >= progress) {
                        break
                    }
                    i4++
                }
                // The segment runs from the frame before the match to the one after it. Frames at
                // 0, 0.5 and 1 with progress 0.25 match index 1, giving frames 0 and 1. A match at
                // index 0 and no match both clamp to frames 0 and 1, so at least two frames must
                // exist.
                var i7: Int = i4 - 1
                if (i7 < 0) {
                    i7 = 0
                }
                val i8: Int = i7 + 1
                val q3 : Easing =
                    (content[i8] as Frame).easing
                // This is the local fraction within the segment: (0.25 - 0) / (0.5 - 0) = 0.5. It
                // is clamped to 0..1 and then passed through the end frame's easing.
                var floatValue2 : Float =
                    (progress - (content[i7] as Frame).fraction) /
                    ((content[i8] as Frame).fraction - (content[i7] as Frame).fraction)
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f
                }
                val fraction : Float = q3.transform(if (!(floatValue2 > 1.0f)) floatValue2 else 1.0f)
                val vectorPath : List<*> =
                    (content[i7] as Frame).value as List<*>
                val list : List<*> =
                    (content[i8] as Frame).value as List<*>
                // Nodes are paired by index up to the shorter list, so extra nodes in the longer
                // list are dropped.
                val min : Int = min(vectorPath.size, list.size)
                val arrayList = ArrayList<PathNode>(min)
                for (i in 0 until min) {
                    val abstractC12050l : PathNode =
                        vectorPath[i] as PathNode
                    val abstractC12050l2 : PathNode = list[i] as PathNode
                    val value2 : PathNode
                    // Each pair must be the same node type. Every numeric field is interpolated
                    // linearly with the eased fraction, and a type mismatch throws
                    // IllegalArgumentException.
                    if (abstractC12050l is RelativeMoveTo) {
                        if (abstractC12050l2 is RelativeMoveTo) {
                            value2 = RelativeMoveTo(
                                MathUtils.lerp(abstractC12050l.dx,
                                    abstractC12050l2.dx,
                                    fraction),
                                MathUtils.lerp(abstractC12050l.dy,
                                    abstractC12050l2.dy,
                                    fraction)
                            )
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is MoveTo) {
                        if (abstractC12050l2 is MoveTo) {
                            value2 = MoveTo(
                                MathUtils.lerp(abstractC12050l.x,
                                    abstractC12050l2.x,
                                    fraction),
                                MathUtils.lerp(abstractC12050l.y,
                                    abstractC12050l2.y,
                                    fraction)
                            )
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeLineTo) {
                        if (abstractC12050l2 is RelativeLineTo) {
                            value2 = RelativeLineTo(
                                MathUtils.lerp(abstractC12050l.dx,
                                    abstractC12050l2.dx,
                                    fraction),
                                MathUtils.lerp(abstractC12050l.dy,
                                    abstractC12050l2.dy,
                                    fraction)
                            )
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is LineTo) {
                        if (abstractC12050l2 is LineTo) {
                            value2 = LineTo(
                                MathUtils.lerp(abstractC12050l.x,
                                    abstractC12050l2.x,
                                    fraction),
                                MathUtils.lerp(abstractC12050l.y,
                                    abstractC12050l2.y,
                                    fraction)
                            )
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeHorizontalTo) {
                        if (abstractC12050l2 is RelativeHorizontalTo) {
                            value2 = RelativeHorizontalTo(
                                MathUtils.lerp(abstractC12050l.dx,
                                    abstractC12050l2.dx, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is HorizontalTo) {
                        if (abstractC12050l2 is HorizontalTo) {
                            value2 = HorizontalTo(
                                MathUtils.lerp(abstractC12050l.x,
                                    abstractC12050l2.x, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeVerticalTo) {
                        if (abstractC12050l2 is RelativeVerticalTo) {
                            value2 = RelativeVerticalTo(
                                MathUtils.lerp(abstractC12050l.dy,
                                    abstractC12050l2.dy, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is VerticalTo) {
                        if (abstractC12050l2 is VerticalTo) {
                            value2 = VerticalTo(
                                MathUtils.lerp(abstractC12050l.y,
                                    abstractC12050l2.y, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeCurveTo) {
                        if (abstractC12050l2 is RelativeCurveTo) {
                            value2 = RelativeCurveTo(
                                MathUtils.lerp(abstractC12050l.dx1,
                                    abstractC12050l2.dx1, fraction),
                                MathUtils.lerp(abstractC12050l.dy1,
                                    abstractC12050l2.dy1, fraction),
                                MathUtils.lerp(abstractC12050l.dx2,
                                    abstractC12050l2.dx2, fraction),
                                MathUtils.lerp(abstractC12050l.dy2,
                                    abstractC12050l2.dy2, fraction),
                                MathUtils.lerp(abstractC12050l.dx3,
                                    abstractC12050l2.dx3, fraction),
                                MathUtils.lerp(abstractC12050l.dy3,
                                    abstractC12050l2.dy3, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is CurveTo) {
                        if (abstractC12050l2 is CurveTo) {
                            value2 = CurveTo(
                                MathUtils.lerp(abstractC12050l.x1,
                                    abstractC12050l2.x1, fraction),
                                MathUtils.lerp(abstractC12050l.y1,
                                    abstractC12050l2.y1, fraction),
                                MathUtils.lerp(abstractC12050l.x2,
                                    abstractC12050l2.x2, fraction),
                                MathUtils.lerp(abstractC12050l.y2,
                                    abstractC12050l2.y2, fraction),
                                MathUtils.lerp(abstractC12050l.x3,
                                    abstractC12050l2.x3, fraction),
                                MathUtils.lerp(abstractC12050l.y3,
                                    abstractC12050l2.y3, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeReflectiveCurveTo) {
                        if (abstractC12050l2 is RelativeReflectiveCurveTo) {
                            value2 = RelativeReflectiveCurveTo(
                                MathUtils.lerp(abstractC12050l.dx1,
                                    abstractC12050l2.dx1, fraction),
                                MathUtils.lerp(abstractC12050l.dy1,
                                    abstractC12050l2.dy1, fraction),
                                MathUtils.lerp(abstractC12050l.dx2,
                                    abstractC12050l2.dx2, fraction),
                                MathUtils.lerp(abstractC12050l.dy2,
                                    abstractC12050l2.dy2, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is ReflectiveCurveTo) {
                        if (abstractC12050l2 is ReflectiveCurveTo) {
                            value2 = ReflectiveCurveTo(
                                MathUtils.lerp(abstractC12050l.x1,
                                    abstractC12050l2.x1, fraction),
                                MathUtils.lerp(abstractC12050l.y1,
                                    abstractC12050l2.y1, fraction),
                                MathUtils.lerp(abstractC12050l.x2,
                                    abstractC12050l2.x2, fraction),
                                MathUtils.lerp(abstractC12050l.y2,
                                    abstractC12050l2.y2, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeQuadTo) {
                        if (abstractC12050l2 is RelativeQuadTo) {
                            value2 = RelativeQuadTo(
                                MathUtils.lerp(abstractC12050l.dx1,
                                    abstractC12050l2.dx1, fraction),
                                MathUtils.lerp(abstractC12050l.dy1,
                                    abstractC12050l2.dy1, fraction),
                                MathUtils.lerp(abstractC12050l.dx2,
                                    abstractC12050l2.dx2, fraction),
                                MathUtils.lerp(abstractC12050l.dy2,
                                    abstractC12050l2.dy2, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is QuadTo) {
                        if (abstractC12050l2 is QuadTo) {
                            value2 = QuadTo(
                                MathUtils.lerp(abstractC12050l.x1,
                                    abstractC12050l2.x1, fraction),
                                MathUtils.lerp(abstractC12050l.y1,
                                    abstractC12050l2.y1, fraction),
                                MathUtils.lerp(abstractC12050l.x2,
                                    abstractC12050l2.x2, fraction),
                                MathUtils.lerp(abstractC12050l.y2,
                                    abstractC12050l2.y2, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeReflectiveQuadTo) {
                        if (abstractC12050l2 is RelativeReflectiveQuadTo) {
                            value2 = RelativeReflectiveQuadTo(
                                MathUtils.lerp(abstractC12050l.dx,
                                    abstractC12050l2.dx, fraction),
                                MathUtils.lerp(abstractC12050l.dy,
                                    abstractC12050l2.dy, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is ReflectiveQuadTo) {
                        if (abstractC12050l2 is ReflectiveQuadTo) {
                            value2 = ReflectiveQuadTo(
                                MathUtils.lerp(abstractC12050l.x,
                                    abstractC12050l2.x, fraction),
                                MathUtils.lerp(abstractC12050l.y,
                                    abstractC12050l2.y, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is RelativeArcTo) {
                        if (abstractC12050l2 is RelativeArcTo) {
                            // The arc flags are taken from the start node.
                            value2 = RelativeArcTo(
                                MathUtils.lerp(abstractC12050l.horizontalRadius,
                                    abstractC12050l2.horizontalRadius, fraction),
                                MathUtils.lerp(abstractC12050l.verticalRadius,
                                    abstractC12050l2.verticalRadius, fraction),
                                MathUtils.lerp(abstractC12050l.rotation,
                                    abstractC12050l2.rotation, fraction),
                                abstractC12050l.isMoreThanHalf,
                                abstractC12050l.isPositiveArc,
                                MathUtils.lerp(abstractC12050l.endDx,
                                    abstractC12050l2.endDx, fraction),
                                MathUtils.lerp(abstractC12050l.endDy,
                                    abstractC12050l2.endDy, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else if (abstractC12050l is ArcTo) {
                        if (abstractC12050l2 is ArcTo) {
                            value2 = ArcTo(
                                MathUtils.lerp(abstractC12050l.horizontalRadius,
                                    abstractC12050l2.horizontalRadius, fraction),
                                MathUtils.lerp(abstractC12050l.verticalRadius,
                                    abstractC12050l2.verticalRadius, fraction),
                                MathUtils.lerp(abstractC12050l.rotation,
                                    abstractC12050l2.rotation, fraction),
                                abstractC12050l.isMoreThanHalf,
                                abstractC12050l.isPositiveArc,
                                MathUtils.lerp(abstractC12050l.endX,
                                    abstractC12050l2.endX, fraction),
                                MathUtils.lerp(abstractC12050l.endY,
                                    abstractC12050l2.endY, fraction))
                        } else {
                            throw IllegalArgumentException(
                                "start and stop path nodes have different types".toString())
                        }
                    } else {
                        // Close has no fields and is returned as is; when the start node is Close,
                        // the end node's type is not checked. A start node of any other unhandled
                        // type throws NoWhenBranchMatchedException.
                        val abstractC12050lVarB17: Close = Close
                        if (abstractC12050l == abstractC12050lVarB17) {
                            value2 = abstractC12050lVarB17
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    arrayList.add(value2)
                }
                return arrayList
            }

            else -> {
                // Every other kind routed here returns a single pair of the form and the element.
                val materialForm : MaterialForm =
                    first as MaterialForm

                val cVar : UnitElement = second as UnitElement
                return listOf(Pair(materialForm, cVar))
            }
        }
    }

}
