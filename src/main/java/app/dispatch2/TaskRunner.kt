/*
 * Runs one deferred action, picked by an integer id, against an untyped target, so one Runnable
 * class serves many unrelated call sites: UI, accessibility, text input, lifecycle, WorkManager,
 * streams and billing. Each TaskRunner pairs a target with an id. run() casts the target to the
 * type that id expects and performs that one action, so an id paired with the wrong target type
 * fails with a cast exception. The two largest branches compare the current semantics tree against
 * a stored snapshot, emit change events, then replace the snapshot, so each check depends on the
 * state the previous one left behind. The file-level suppression lets this code reach members that
 * Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.dispatch2

import app.callback.ObserverCallback
import app.capture.SemanticsObserver
import app.capture.checkPending
import app.capture.currentSemanticsNodes
import app.capture.isEnabled
import app.capture.notifySubtreeStateChanged
import app.capture.previousSemanticsNodes
import app.capture.previousSemanticsRoot
import app.capture.scrollEventHandler
import app.capture.scrollObservationScopes
import app.capture.sendStructureChangeEvents
import app.capture.sendSubtreeChangeEvents
import app.capture.sendTextChange
import app.collection.IntKeyMap
import app.collection.IntKeySet
import app.core.IndexedRunnable
import app.data.getOrNull
import app.dispatch3.TextInputAdapter
import app.dispatch3.TextInputCommand
import app.dispatch3.TextInputSession
import app.dispatch3.commandQueue
import app.dispatch3.frameCallback
import app.dispatch3.inputMethodManager
import app.dispatch3.inputMethodManagerLazy
import app.dispatch3.keyboardControllerCompat
import app.dispatch3.view
import app.events.Callback
import app.executor.DirectExecutor
import app.fragment.StateRegistryOwner
import app.fragment.TransitionUtils
import app.io.Streams
import app.jobs.DeferredJob
import app.jobs.TaskQueue
import app.lifecycle.Outlines
import app.node.LayoutOwners
import app.node.SoftwareKeyboardController
import app.node.impl
import app.queue.PendingWork
import app.refresh.RefreshRequest
import app.state.StateController
import app.sync.InvalidationTracker
import app.task.ExecutorHolder
import app.tasks.DeferredTask
import app.textfield.ClearTextIconDelegate
import app.textfield.DropdownIconDelegate
import app.ui.font.AccessibilityDelegate
import app.ui.font.AndroidComposeView
import app.ui.font.ScrollObservationScope
import app.ui.font.SemanticsNodeSnapshot
import app.ui.font.SemanticsTreeEntry
import app.ui.font.currentSemanticsNodes
import app.ui.font.createEvent
import app.ui.font.createTextSelectionChangedEvent
import app.ui.font.isEnabledForAccessibility
import app.ui.font.hoverExitReceived
import app.ui.font.notifySubtreeStateChanged
import app.ui.font.paneDisplayed
import app.ui.font.previousMotionEvent
import app.ui.font.previousSemanticsNodes
import app.ui.font.previousSemanticsRoot
import app.ui.font.scrollEventHandler
import app.ui.font.scrollObservationScopes
import app.ui.font.semanticsNodeIdToAccessibilityVirtualNodeId
import app.ui.font.semanticsChangeCheckPending
import app.ui.font.sendEvent
import app.ui.font.sendEventForVirtualView
import app.ui.font.sendMotionEvent
import app.ui.font.sendPaneChangeEvents
import app.ui.font.sendPendingTextTraversedEvent
import app.ui.font.sendSemanticsStructureChangeEvents
import app.ui.font.trimText
import app.ui8.AccessibilityAction
import app.ui8.Role
import app.ui8.SemanticsActions
import app.ui8.SemanticsNode
import app.ui8.SemanticsProperties
import app.carousel.refreshKeylineState
import app.fragment.savedStateRegistryController
import app.fragment.savedViewRegistryState
import app.textfield.animateIcon
import app.textfield.autoCompleteTextView
import app.textfield.dropdownPopupDirty
import app.textfield.setIconChecked
import app.widget.SettlingTracker
import app.widget.behavior
import app.widget.continueSettling
import app.widget.continueSettlingToState
import app.widget.posted
import app.widget.setStateInternal
import app.widget.targetState
import app.widget.viewDragHelper
import app.widget.ValueHolder
import app.worker.LogTags
import androidx.compose.ui.platform.findById
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.amazon.AmazonBilling
import java.io.InputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Job

/**
 * Pairs the object to act on with the id that selects the action. Both are fixed at construction,
 * so one instance repeats the same action each time it is run, for example when it is posted or
 * registered as a listener more than once.
 */
class TaskRunner(val target: Any?, val taskId: Int) : Runnable {

    /**
     * Routes on taskId. Every id not matched by a branch below, including 2 and 21, falls into the
     * else branch and treats target as a Callback.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val holder = target as RunnableHolder
                // The runnable is cleared only after run() returns normally, so if it throws,
                // holder still holds it. A null pendingRunnable makes this a no-op.
                val runnable = holder.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    holder.pendingRunnable = null
                }
            }
            1 -> QueuedAction.perform(target as QueuedAction)
            3 -> PendingWork.process(target as PendingWork)
            4 -> {
                val observer = target as SemanticsObserver
                // When the observer is disabled nothing runs: no events, no snapshot refresh, and
                // checkPending keeps its value.
                if (observer.isEnabled()) {
                    val owner = observer.view
                    // Layout is brought up to date first, so the semantics tree read below
                    // reflects the latest measurement.
                    LayoutOwners.measureAndLayout(owner)
                    // Structure events and then subtree events are both derived from the current
                    // root against the previous snapshot root, before that snapshot is replaced at
                    // the end of this branch.
                    observer.sendStructureChangeEvents(owner.semanticsOwner.rootNode(), observer.previousSemanticsRoot)
                    observer.sendSubtreeChangeEvents(owner.semanticsOwner.rootNode(), observer.previousSemanticsRoot)
                    val newSemanticsEntries = observer.currentSemanticsNodes()
                    // Each current node is matched to its previous snapshot by id. Nodes present
                    // only in the previous snapshot are not visited here.
                    for (k in newSemanticsEntries.keys) {
                        val oldEntry = observer.previousSemanticsNodes[k]
                        val entry = newSemanticsEntries[k]
                        // A key taken from the map's own key set is expected to have a value; a
                        // missing one is treated as a broken invariant and throws.
                        val node = entry?.semanticsNode
                            ?: throw IllegalStateException("no value for specified key")
                        val nodeId = node.id
                        val newProps = node.unmergedConfig
                        // A node with no previous snapshot reports its text once per Text entry in
                        // its configuration, then skips all other property handling.
                        if (oldEntry == null) {
                            for (prop in newProps) {
                                if (prop.key == SemanticsProperties.Text) {
                                    val texts = newProps.getOrNull(SemanticsProperties.Text)
                                    // Only the first string of the Text list is reported. When
                                    // there is none, toString on null yields the string "null".
                                    observer.sendTextChange(nodeId, (if (texts != null) texts.firstOrNull() else null).toString())
                                }
                            }
                            continue
                        }
                        for (prop in newProps) {
                            val key = prop.key
                            // For existing nodes only the first text entry is compared, so a
                            // change in later list entries sends nothing; for example, ["a","b"]
                            // to ["a","c"] is silent.
                            if (key == SemanticsProperties.Text) {
                                val oldTexts = oldEntry.unmergedConfig.getOrNull(SemanticsProperties.Text)
                                val value = if (oldTexts != null) oldTexts.firstOrNull() else null
                                val newTexts = newProps.getOrNull(SemanticsProperties.Text)
                                val newValue = if (newTexts != null) newTexts.firstOrNull() else null
                                if (value != newValue) {
                                    observer.sendTextChange(nodeId, newValue.toString())
                                }
                                continue
                            }
                            // Only the vertical range key triggers scroll tracking here. A change
                            // of the horizontal key alone falls through without any action.
                            if (key == SemanticsProperties.VerticalScrollAxisRange) {
                                observer.notifySubtreeStateChanged(node.layoutNode)
                                // The scope list must already hold a scope for this node id,
                                // otherwise this throws. Both ranges are refreshed from the new
                                // configuration, even though only the vertical key was seen.
                                val scrollObservationScope = findById(k, observer.scrollObservationScopes)
                                    ?: throw IllegalStateException("scroll observation scope does not exist")
                                scrollObservationScope.horizontalScrollAxisRange =
                                    newProps.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
                                scrollObservationScope.verticalScrollAxisRange =
                                    newProps.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                                // A scope that is no longer part of its allScopes collection is
                                // skipped, so no read observation is registered for it.
                                if (!scrollObservationScope.allScopes.contains(scrollObservationScope)) {
                                    continue
                                }
                                val snapshotObserver = observer.view.snapshotObserver
                                // Reads made while evaluating the scope are observed, so a later
                                // change to them calls scrollEventHandler. The ObserverCallback
                                // with id 10 carries the scope and this observer.
                                snapshotObserver.observeReads(
                                    scrollObservationScope,
                                    observer.scrollEventHandler,
                                    ObserverCallback(10, scrollObservationScope, observer)
                                )
                            }
                        }
                    }
                    // The stored snapshot is rebuilt from scratch: previous entries are cleared
                    // and replaced by one entry per current node.
                    val previousEntries = observer.previousSemanticsNodes
                    previousEntries.clear()
                    // Every rebuilt entry shares this one map, filled from the current nodes
                    // before the entries are created, so later changes to the map returned by
                    // currentSemanticsNodes() do not alter the stored snapshot.
                    val snapshotNodes = IntKeyMap<app.ui.font.SemanticsEntry>()
                    for ((k, v) in observer.currentSemanticsNodes()) {
                        snapshotNodes.put(k, v)
                    }
                    for ((k, v) in observer.currentSemanticsNodes()) {
                        previousEntries[k] = SemanticsTreeEntry(v.semanticsNode, snapshotNodes)
                    }
                    // The root snapshot uses the same shared map, which keeps the root and node
                    // entries consistent for the next comparison.
                    observer.previousSemanticsRoot = SemanticsTreeEntry(owner.semanticsOwner.rootNode(), snapshotNodes)
                    // Cleared only after the snapshot has been replaced, marking the pending check
                    // as done.
                    observer.checkPending = false
                }
            }
            5 -> {
                val view = target as AndroidComposeView
                // The flag is reset before the checks below, so it is already false even when the
                // stored event is missing or has another action and an exception is thrown.
                view.hoverExitReceived = false
                // A null previousMotionEvent throws here. An event whose masked action is not 10
                // throws with the message below instead of being resent.
                val event = view.previousMotionEvent!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.sendMotionEvent(event)
            }
            // Diffs the tree as the observer branch above does, but for the accessibility
            // delegate. Property changes on surviving nodes become specific events, scroll scopes
            // are rebuilt, panes are tracked, and the snapshot is replaced.
            6 -> {
                val delegate = target as AccessibilityDelegate
                // measureAndLayout(true) runs before any read of the tree, so the diff sees the
                // current layout.
                delegate.view.measureAndLayout(true)
                val enabled = delegate.isEnabledForAccessibility()
                val rootView = delegate.view
                // When accessibility is off, structure events are skipped. The diff, pane and
                // snapshot work below still run, so the stored snapshot stays current.
                if (enabled) {
                    delegate.sendSemanticsStructureChangeEvents(rootView.semanticsOwner.rootNode(), delegate.previousSemanticsRoot)
                }
                val currentSemanticsTree = delegate.currentSemanticsNodes()
                val scopes = delegate.scrollObservationScopes
                // The old scopes are copied and the live list is emptied. Scopes are then re-added
                // only for nodes that still carry a scroll range key, reusing the old scope object
                // found for the same id.
                val previousDescendants = ArrayList(scopes)
                scopes.clear()
                val previousNodes = delegate.previousSemanticsNodes
                nodes@ for (k in currentSemanticsTree.keys) {
                    // Nodes without a previous snapshot are skipped entirely: no events and no
                    // scope registration.
                    val oldNode = previousNodes.get(k) ?: continue
                    val current = currentSemanticsTree[k]?.semanticsNode
                        ?: throw IllegalStateException("no value for specified key")
                    val newProps = current.unmergedConfig
                    val oldProps = oldNode.unmergedConfig
                    // Records whether a property without a dedicated event still needs a generic
                    // content event. A later property in the loop can overwrite the value an
                    // earlier one set.
                    var propertyChanged = false
                    for (prop in newProps) {
                        var newScopeAdded = false
                        if (prop.key == SemanticsProperties.HorizontalScrollAxisRange ||
                            prop.key == SemanticsProperties.VerticalScrollAxisRange
                        ) {
                            // Both scroll keys lead here. When no earlier scope exists for the id,
                            // a new one is created against the live list, and that forces the
                            // handling below to run even if the range value is unchanged.
                            var scrollObservationScope = findById(k, previousDescendants)
                            if (scrollObservationScope == null) {
                                scrollObservationScope = ScrollObservationScope(k, scopes)
                                newScopeAdded = true
                            }
                            scopes.add(scrollObservationScope)
                        }
                        // Unchanged values are skipped by comparing against the old configuration;
                        // a newly created scope is the only exception.
                        if (!newScopeAdded && prop.value == oldProps.getOrNull(prop.key)) continue
                        val key = prop.key
                        if (key == SemanticsProperties.PaneTitle) {
                            val paneTitle = prop.value as String
                            // A pane title change is reported only when the old configuration
                            // already had a title. A pane that has just appeared is reported
                            // later, in the snapshot rebuild, through paneDisplayed.add.
                            if (oldProps.props.containsKey(SemanticsProperties.PaneTitle)) {
                                delegate.sendPaneChangeEvents(k, 8, paneTitle)
                            }
                        } else if (key == SemanticsProperties.StateDescription || key == SemanticsProperties.ToggleableState) {
                            // State changes send the same window event to the node twice, first
                            // with change flag 64 and then with 0.
                            delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 64)
                            delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 0)
                        } else if (key == SemanticsProperties.ProgressBarRangeInfo) {
                            delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 64)
                            delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 0)
                        } else if (key == SemanticsProperties.Selected) {
                            // With no Role, or a role other than 4, the node gets the event with
                            // flag 64 followed by one with 0. A node whose role equals 4 and that
                            // became selected instead gets a single event of type 4 carrying its
                            // description and text.
                            val role = newProps.props[SemanticsProperties.Role] as Role?
                            val virtualViewId: Int
                            if (role == null || !Role.valuesEqual(role.value, 4)) {
                                delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 64)
                                virtualViewId = delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k)
                            } else {
                                // When the role matches but Selected is not true, only the event
                                // with flag 0 is sent, through virtualViewId.
                                if (newProps.props[SemanticsProperties.Selected] == true) {
                                    val accessibilityEvent1 = delegate.createEvent(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 4)
                                    // A temporary node built from the new unmerged configuration
                                    // supplies the content description and text. Each list is
                                    // joined with commas, so ["Tab","Home"] becomes "Tab,Home".
                                    val before = SemanticsNode(current.outerSemanticsNode, true, current.layoutNode, newProps)
                                    val contentDescription = before.config().getOrNull(SemanticsProperties.ContentDescription)
                                        ?.joinToString(",")
                                    val nodeText = before.config().getOrNull(SemanticsProperties.Text)?.joinToString(",")
                                    if (contentDescription != null) {
                                        accessibilityEvent1.setContentDescription(contentDescription)
                                    }
                                    if (nodeText != null) {
                                        accessibilityEvent1.getText().add(nodeText)
                                    }
                                    delegate.sendEvent(accessibilityEvent1)
                                    continue
                                }
                                virtualViewId = delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k)
                            }
                            delegate.sendEventForVirtualView(virtualViewId, 2048, 0)
                        } else if (key == SemanticsProperties.ContentDescription) {
                            val virtualViewId = delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k)
                            delegate.sendEventForVirtualView(virtualViewId, 2048, 4, prop.value as List<String>)
                        } else if (key == SemanticsProperties.EditableText) {
                            // Text diffs are computed only for editable nodes, those with a
                            // SetText action. Other nodes get a single window event with flag 2.
                            if (newProps.props.containsKey(SemanticsActions.SetText)) {
                                // A missing text on either side counts as empty, so a first text
                                // of "abc" reports from index 0, removed 0, added 3.
                                val oldText: CharSequence = oldProps.getOrNull(SemanticsProperties.EditableText) ?: ""
                                val newText: CharSequence = newProps.getOrNull(SemanticsProperties.EditableText) ?: ""
                                val trimmedNewText = AccessibilityDelegate.trimText(newText)
                                val oldLength = oldText.length
                                val newLength = newText.length
                                val minLength = if (oldLength > newLength) newLength else oldLength
                                // The common prefix is measured first, then the common suffix. For
                                // old "abc" and new "abXc": start 2, diffEnd 1, removed 3 - 1 - 2
                                // = 0, added 4 - 1 - 2 = 1.
                                var start = 0
                                while (start < minLength && oldText[start] == newText[start]) {
                                    start++
                                }
                                var diffEnd = 0
                                // The bound minLength - start keeps the suffix from reusing prefix
                                // characters. For old "aa" and new "aaa": start 2, the bound is 0,
                                // so diffEnd stays 0, giving removed 0 and added 1.
                                while (diffEnd < minLength - start &&
                                    oldText[oldLength - 1 - diffEnd] == newText[newLength - 1 - diffEnd]
                                ) {
                                    diffEnd++
                                }
                                val removedCount = oldLength - diffEnd - start
                                val addedCount = newLength - diffEnd - start
                                val oldIsPassword = oldProps.props.containsKey(SemanticsProperties.Password)
                                val newIsPassword = newProps.props.containsKey(SemanticsProperties.Password)
                                val oldIsEditable = oldProps.props.containsKey(SemanticsActions.SetText)
                                // Switching into or out of password mode, on a field that was
                                // already editable, replaces the text-change event with a
                                // selection-change event. No before text or diff is reported
                                // across that switch.
                                val becamePassword = oldIsEditable && !oldIsPassword && newIsPassword
                                val leftPassword = oldIsEditable && oldIsPassword && !newIsPassword
                                val accessibilityEvent1 = if (!becamePassword && !leftPassword) {
                                    val textChangedEvent = delegate.createEvent(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 16)
                                    textChangedEvent.setFromIndex(start)
                                    textChangedEvent.setRemovedCount(removedCount)
                                    textChangedEvent.setAddedCount(addedCount)
                                    textChangedEvent.setBeforeText(oldText)
                                    textChangedEvent.getText().add(trimmedNewText)
                                    textChangedEvent
                                } else {
                                    delegate.createTextSelectionChangedEvent(
                                        delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 0, 0, newLength, trimmedNewText
                                    )
                                }
                                accessibilityEvent1.setClassName("android.widget.EditText")
                                delegate.sendEvent(accessibilityEvent1)
                                // A plain text change ends here. After a password switch, the same
                                // event object is sent a second time with from and to taken from
                                // the new selection range.
                                if (!becamePassword && !leftPassword) {
                                    continue
                                }
                                // The selection range is packed as start in the high and end in the low 32 bits.
                                val selection = newProps.get(SemanticsProperties.TextSelectionRange).packedValue
                                // For example, a packedValue of (3L shl 32) or 7L gives from 3 and
                                // to 7.
                                accessibilityEvent1.setFromIndex((selection shr 32).toInt())
                                accessibilityEvent1.setToIndex((selection and 0xffffffffL).toInt())
                                delegate.sendEvent(accessibilityEvent1)
                                continue
                            }
                            delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 2)
                        } else if (key == SemanticsProperties.TextSelectionRange) {
                            // Despite its name, selectedText holds the node's whole editable text,
                            // or empty if there is none. Its length and trimmed form go into the
                            // event along with the selection bounds.
                            var selectedText = ""
                            val annotatedText = newProps.getOrNull(SemanticsProperties.EditableText)
                            if (annotatedText != null) {
                                val text = annotatedText.text
                                if (text != null) {
                                    selectedText = text
                                }
                            }
                            val textRange = newProps.get(SemanticsProperties.TextSelectionRange)
                            val virtualViewId = delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k)
                            val range = textRange.packedValue
                            delegate.sendEvent(
                                delegate.createTextSelectionChangedEvent(
                                    virtualViewId,
                                    (range shr 32).toInt(),
                                    (range and 0xffffffffL).toInt(),
                                    selectedText.length,
                                    AccessibilityDelegate.trimText(selectedText)
                                )
                            )
                            // Runs after the selection event and is passed the semantics id, not
                            // the virtual view id.
                            delegate.sendPendingTextTraversedEvent(current.id)
                        } else if (key == SemanticsProperties.HorizontalScrollAxisRange ||
                            key == SemanticsProperties.VerticalScrollAxisRange
                        ) {
                            delegate.notifySubtreeStateChanged(current.layoutNode)
                            // A scope for this id was added to scopes earlier in this same
                            // property iteration, and the !! relies on that order.
                            val scrollObservationScope = findById(k, scopes)!!
                            scrollObservationScope.horizontalScrollAxisRange =
                                newProps.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
                            scrollObservationScope.verticalScrollAxisRange =
                                newProps.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                            // Only scopes still in their allScopes collection get read
                            // observation, here with callback id 19.
                            if (scrollObservationScope.allScopes.contains(scrollObservationScope)) {
                                delegate.view.snapshotObserver.observeReads(
                                    scrollObservationScope,
                                    delegate.scrollEventHandler,
                                    ObserverCallback(19, scrollObservationScope, delegate)
                                )
                            }
                        } else if (key == SemanticsProperties.Focused) {
                            // A node gaining focus gets an event of type 8 before the window
                            // event. Losing focus sends only the window event.
                            val focused = prop.value as Boolean
                            if (focused) {
                                delegate.sendEvent(delegate.createEvent(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(current.id), 8))
                            }
                            delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(current.id), 2048, 0)
                        } else if (key == SemanticsActions.CustomActions) {
                            val newActions = newProps.get(SemanticsActions.CustomActions)
                            val oldActions = oldProps.getOrNull(SemanticsActions.CustomActions)
                            // With no previous action list, the node counts as changed only when
                            // the new list is non-empty.
                            if (oldActions == null) {
                                if (!newActions.isEmpty()) {
                                    propertyChanged = true
                                }
                                continue
                            }
                            val newActionLabels = LinkedHashSet<Any?>()
                            if (newActions.size > 0) {
                                Outlines.checkCustomAction(newActions[0])
                                throw NullPointerException()
                            }
                            val oldActionLabels = LinkedHashSet<Any?>()
                            if (oldActions.size > 0) {
                                Outlines.checkCustomAction(oldActions[0])
                                throw NullPointerException()
                            }
                            if (newActionLabels.containsAll(oldActionLabels) && oldActionLabels.containsAll(newActionLabels)) {
                                propertyChanged = false
                                continue
                            }
                            propertyChanged = true
                        } else if (prop.value is AccessibilityAction<*>) {
                            val newAction = prop.value as AccessibilityAction<*>
                            val oldValue = oldProps.getOrNull(prop.key)
                            // An action counts as unchanged when it is the same object, or when
                            // its label matches and old and new either both have an action
                            // function or both lack one. So label "Open" with a function on both
                            // sides is unchanged even if the functions differ.
                            if (newAction === oldValue) {
                                propertyChanged = false
                                continue
                            }
                            if (oldValue is AccessibilityAction<*>) {
                                if (newAction.label == oldValue.label) {
                                    val oldFunction = oldValue.action
                                    val newFunction = newAction.action
                                    // The two clauses together hold exactly when newFunction and
                                    // oldFunction are both null or both non-null.
                                    if ((newFunction != null || oldFunction == null) && (newFunction == null || oldFunction != null)) {
                                        propertyChanged = false
                                        continue
                                    }
                                }
                            }
                            propertyChanged = true
                        } else {
                            propertyChanged = true
                        }
                    }
                    if (!propertyChanged) {
                        // A property that the new configuration no longer has also counts as a change.
                        val oldEntries = oldProps.iterator()
                        var propertyRemoved = false
                        while (oldEntries.hasNext()) {
                            val oldEntry = oldEntries.next()
                            // The removal check reads current.config() rather than unmergedConfig.
                            if (!current.config().props.containsKey(oldEntry.key)) {
                                propertyRemoved = true
                                break
                            }
                        }
                        // A node with neither a changed nor a removed property sends nothing.
                        if (!propertyRemoved) continue@nodes
                    }
                    // Any other change, or a removed property, ends in one generic window event
                    // with flag 0 for the node.
                    delegate.sendEventForVirtualView(delegate.semanticsNodeIdToAccessibilityVirtualNodeId(k), 2048, 0)
                }
                // Panes that are no longer shown get a disappeared event and are removed from paneDisplayed.
                val toRemove = IntKeySet()
                // paneDisplayed is read through its raw arrays. Metadata packs one byte per slot
                // and eight slots per long, and elements[(i shl 3) + j] is the element for byte j
                // of word i.
                val paneDisplayed = delegate.paneDisplayed
                val paneElements = paneDisplayed.elements
                val paneMetadata = paneDisplayed.metadata
                // With fewer than two metadata words the scan is skipped.
                val paneLastIndex = paneMetadata.size - 2
                if (paneLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = paneMetadata[i]
                        // A whole word is skipped when its test finds no occupied byte; otherwise
                        // each byte is examined in turn.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every word before the last scanned one covers 8 slots and the last
                            // covers 7. For i < paneLastIndex, the complement of a negative
                            // difference is non-negative and shifts to 0, giving 8. For i ==
                            // paneLastIndex, the complement of 0 is -1, which shifts to 1, giving
                            // 7.
                            val slotCount = 8 - ((i - paneLastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // A byte below 128 marks an occupied slot. Shifting slot right by
                                // 8 after each byte brings the next slot's byte into the low
                                // position.
                                if ((slot and 0xffL) < 128L) {
                                    val paneId = paneElements[(i shl 3) + j]
                                    val paneNode = delegate.currentSemanticsNodes()[paneId]?.semanticsNode
                                    // A pane counts as gone when its node left the tree or no
                                    // longer has a PaneTitle.
                                    if (paneNode == null ||
                                        !paneNode.unmergedConfig.props.containsKey(SemanticsProperties.PaneTitle)
                                    ) {
                                        toRemove.add(paneId)
                                        // The event of type 32 carries the title from the previous
                                        // snapshot, or null when there was none.
                                        val snapshot = previousNodes.get(paneId)
                                        val snapshotConfig = snapshot?.unmergedConfig
                                        val paneTitle = if (snapshotConfig != null) {
                                            snapshotConfig.getOrNull(SemanticsProperties.PaneTitle)
                                        } else {
                                            null
                                        }
                                        delegate.sendPaneChangeEvents(paneId, 32, paneTitle)
                                    }
                                }
                                slot = slot shr 8
                            }
                            // Reaching a 7-slot word means the last word has been scanned, so the
                            // outer loop ends.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == paneLastIndex) {
                            break
                        }
                        i++
                    }
                }
                // Removal runs as a separate pass over toRemove after the scan, so paneDisplayed
                // is not modified while its metadata is being walked.
                val removeElements = toRemove.elements
                val removeMetadata = toRemove.metadata
                val removeLastIndex = removeMetadata.size - 2
                if (removeLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = removeMetadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((i - removeLastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    val element = removeElements[(i shl 3) + j]
                                    // Open-addressing lookup of element in paneDisplayed, then removal of its slot.
                                    val hashSeed = -862048943 * element
                                    // The hash is split in two. hashLow, its low 7 bits, is
                                    // compared with the metadata bytes; the remaining bits, masked
                                    // by capacity, choose where probing starts.
                                    val hash = hashSeed xor (hashSeed shl 16)
                                    val hashLow = hash and 0x7f
                                    val capacity = paneDisplayed.capacity
                                    var probeOffset = (hash ushr 7) and capacity
                                    var probeIndex = 0
                                    probe@ while (true) {
                                        val metadata = paneDisplayed.metadata
                                        val metaIndex = probeOffset shr 3
                                        val shift = (probeOffset and 7) shl 3
                                        // group is the 64 bits of metadata starting at
                                        // probeOffset's byte. It is stitched from two adjacent
                                        // words when probeOffset is not a multiple of 8; when
                                        // shift is 0, the second word is masked out.
                                        val group = (metadata[metaIndex] ushr shift) or
                                            ((metadata[metaIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
                                        val matchBits = (hashLow * 72340172838076673L) xor group
                                        // matches flags the bytes in group that may equal hashLow.
                                        // Each candidate is checked against elements, and a
                                        // mismatch clears its lowest flag with matches and
                                        // (matches - 1).
                                        var matches = (matchBits - 72340172838076673L) and matchBits.inv() and -0x7f7f7f7f7f7f7f80L
                                        while (true) {
                                            var index: Int
                                            if (matches != 0L) {
                                                // The candidate's slot index is probeOffset plus the
                                                // byte position of the lowest flag, wrapped by
                                                // capacity.
                                                index = (probeOffset + (java.lang.Long.numberOfTrailingZeros(matches) shr 3)) and capacity
                                                if (paneDisplayed.elements[index] != element) {
                                                    matches = matches and (matches - 1L)
                                                    continue
                                                }
                                            } else {
                                                // With no candidates left, probing moves on when the
                                                // group holds no byte the check treats as empty,
                                                // using a step that grows by 8 each round. Otherwise
                                                // the element is absent and index becomes -1.
                                                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                                                    probeIndex += 8
                                                    probeOffset = (probeOffset + probeIndex) and capacity
                                                    break
                                                }
                                                index = -1
                                            }
                                            if (index >= 0) {
                                                // On a hit the size drops by one and the slot's byte
                                                // becomes 254. That value is not below 128, so later
                                                // scans like the one above skip the slot.
                                                paneDisplayed._size--
                                                val slots = paneDisplayed.metadata
                                                val slotIndex = index shr 3
                                                val slotShift = (index and 7) shl 3
                                                slots[slotIndex] = ((255L shl slotShift).inv() and slots[slotIndex]) or (254L shl slotShift)
                                                val currentCapacity = paneDisplayed.capacity
                                                // The same byte is also written at a second
                                                // position, derived from index - 7 and the capacity,
                                                // so that copy of the slot's metadata agrees with
                                                // the first.
                                                index -= 7
                                                val cloneIndex = (index and currentCapacity) + (currentCapacity and 7)
                                                val cloneSlotIndex = cloneIndex shr 3
                                                val cloneShift = (cloneIndex and 7) shl 3
                                                slots[cloneSlotIndex] = ((255L shl cloneShift).inv() and slots[cloneSlotIndex]) or (254L shl cloneShift)
                                            }
                                            // Every path that reaches here ends the probe, whether
                                            // the element was removed or found absent.
                                            break@probe
                                        }
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == removeLastIndex) {
                            break
                        }
                        i++
                    }
                }
                // previousNodes is refilled from the current tree. Each snapshot is given the map
                // returned by currentSemanticsNodes().
                previousNodes.clear()
                for ((k, v) in delegate.currentSemanticsNodes()) {
                    val semanticsConfiguration = v.semanticsNode.unmergedConfig
                    // add returns true only for an id not already in paneDisplayed. So the event
                    // of type 16 is sent once, when a pane first shows, not on every check.
                    if (semanticsConfiguration.props.containsKey(SemanticsProperties.PaneTitle) && paneDisplayed.add(k)) {
                        delegate.sendPaneChangeEvents(k, 16, v.semanticsNode.unmergedConfig.get(SemanticsProperties.PaneTitle))
                    }
                    previousNodes.put(k, SemanticsNodeSnapshot(v.semanticsNode, delegate.currentSemanticsNodes()))
                }
                delegate.previousSemanticsRoot =
                    SemanticsNodeSnapshot(rootView.semanticsOwner.rootNode(), delegate.currentSemanticsNodes())
                // Cleared last, after the root snapshot is replaced.
                delegate.semanticsChangeCheckPending = false
            }
            7 -> {
                val session = target as TextInputSession
                // The frame callback reference is dropped before the queue is drained.
                session.frameCallback = null
                val commandQueue = session.commandQueue
                val size = commandQueue.size
                var showKeyboard: Boolean?
                var startInput: Boolean? = null
                if (size > 0) {
                    val commands = commandQueue.content
                    showKeyboard = null
                    var i = 0
                    // Commands are applied in queue order, and later ones override earlier ones.
                    // Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinals 2 and
                    // 3 set showKeyboard from whether the command is ShowKeyboard, but only while
                    // startInput is not false.
                    do {
                        val command = commands[i] as TextInputCommand
                        val ordinal = command.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Example: the queue [ordinal 1, ShowKeyboard] ends with
                                // startInput false and showKeyboard false, because the keyboard
                                // command is ignored once startInput is false. The queue [ordinal
                                // 0, ShowKeyboard] ends with both true.
                                if ((ordinal == 2 || ordinal == 3) && startInput != false) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard
                                }
                            } else {
                                showKeyboard = false
                                startInput = showKeyboard
                            }
                        } else {
                            showKeyboard = true
                            startInput = showKeyboard
                        }
                    } while (++i < size)
                } else {
                    showKeyboard = null
                }
                // The queue is emptied whether or not anything in it had an effect.
                commandQueue.clear()
                // The input restart is ordered around the keyboard call. When startInput is true,
                // input restarts before the show or hide; when it is false, after it; when it is
                // null, there is no restart.
                if (startInput == true) {
                    val adapter = session.inputMethodManager as TextInputAdapter
                    (adapter.inputMethodManagerLazy.value as InputMethodManager).restartInput(adapter.view)
                }
                // showKeyboard stays null for an empty queue, and then the keyboard is left
                // untouched.
                if (showKeyboard != null) {
                    val adapter = session.inputMethodManager
                    if (showKeyboard) {
                        ((adapter as TextInputAdapter).keyboardControllerCompat.impl as SoftwareKeyboardController).show()
                    } else {
                        ((adapter as TextInputAdapter).keyboardControllerCompat.impl as SoftwareKeyboardController).hide()
                    }
                }
                if (startInput == false) {
                    val adapter = session.inputMethodManager as TextInputAdapter
                    (adapter.inputMethodManagerLazy.value as InputMethodManager).restartInput(adapter.view)
                }
            }
            8 -> {
                val view = target as View
                // The input method manager is looked up from the view's own context each time, and
                // showSoftInput is called with flags 0.
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
            9 -> {
                val transitioningViews = target as ArrayList<*>
                // Every view in the list is set to visibility 4 through TransitionUtils.
                TransitionUtils.setViewVisibility(4, transitioningViews)
            }
            10 -> {
                val view = target as StateRegistryOwner
                val lifecycleOwner = view.viewLifecycleOwner
                val savedState = view.savedViewRegistryState
                // The saved state is handed to the view lifecycle owner's registry controller, and
                // the field is then cleared, so a later restore finds null.
                lifecycleOwner.savedStateRegistryController.performRestore(savedState)
                view.savedViewRegistryState = null
            }
            11 -> {
                val owner = target as ProcessLifecycleOwner
                // ON_PAUSE is dispatched only when the resumed count is zero. ON_STOP follows only
                // when the started count is zero and pauseSent is set, so this branch sends a stop
                // only after a pause has been recorded.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            12 -> {
                val tracker = target as InvalidationTracker
                // All three steps run under tracker.lock, so other code holding that lock sees
                // running false, the observer stopped and the resource closed together. A null
                // resource is skipped.
                synchronized(tracker.lock) {
                    tracker.running = false
                    tracker.observer.stop()
                    tracker.resource?.close()
                }
            }
            13 -> {
                val worker = target as CoroutineWorker
                // Cancellation flows one way, from the future to the coroutine job; a future that
                // completed normally leaves the job alone.
                if (worker.future.isCancelled) {
                    worker.job.cancel(null)
                }
            }
            14 -> {
                val worker = target as ConstraintTrackingWorker
                // A cancelled future skips all setup. Otherwise worker.future is completed with
                // Failure for an empty class name, a missing delegate or a missing work spec, and
                // with Retry when constraints are unmet. On a successful start, the delegate's own
                // future takes over.
                if (!worker.future.isCancelled) {
                    val className =
                        worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.get()
                    // isNullOrEmpty treats a missing class name and an empty one alike; both log
                    // an error and fail.
                    if (!className.isNullOrEmpty()) {
                        worker.delegateWorker = worker.workerFactory.createWorkerWithDefaultFallback(
                            worker.applicationContext, className, worker.workerParameters
                        )
                        if (worker.delegate == null) {
                            logger.debug(LogTags.TAG, "No worker to delegate to.")
                            worker.future.set(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.getInstance(worker.applicationContext)
                            val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                            val workSpec = workSpecDao.getWorkSpec(worker.id.toString())
                            if (workSpec != null) {
                                val constraintsTracker = WorkConstraintsTracker(workManagerImpl.trackers)
                                val dispatcher = workManagerImpl.workTaskExecutor.taskCoroutineDispatcher
                                val job = constraintsTracker.listen(workSpec, dispatcher, worker)
                                // When worker.future completes, a TaskRunner with id 15 cancels
                                // the constraint-listening job, run through DirectExecutor(1).
                                worker.future.addListener(TaskRunner(job, 15), DirectExecutor(1))
                                // Constraints are checked once here. If they hold, the delegate
                                // starts, its inner future is handed to a DelegateTaskRunner with
                                // id 14 on the background executor, and this branch returns
                                // without setting a result itself.
                                if (constraintsTracker.areAllConstraintsMet(workSpec)) {
                                    logger.debug(LogTags.TAG, "Constraints met for delegate $className")
                                    try {
                                        val innerFuture = worker.delegate!!.startWork()
                                        innerFuture.addListener(DelegateTaskRunner(14, worker, innerFuture), worker.backgroundExecutor)
                                        return
                                    } catch (th: Throwable) {
                                        val tag = LogTags.TAG
                                        logger.debug(tag, "Delegated worker $className threw exception in startWork.", th)
                                        // If startWork throws, the result depends on
                                        // areConstraintsUnmet, read under worker.lock: Retry when
                                        // constraints became unmet, Failure otherwise.
                                        synchronized(worker.lock) {
                                            if (worker.areConstraintsUnmet) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.future.set(ListenableWorker.Result.Retry())
                                            } else {
                                                worker.future.set(ListenableWorker.Result.Failure())
                                            }
                                            return
                                        }
                                    }
                                }
                                logger.debug(LogTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                // Unmet constraints at start request a retry rather than a
                                // failure.
                                worker.future.set(ListenableWorker.Result.Retry())
                                return
                            }
                            // A delegate whose work spec is not found in the database fails.
                            worker.future.set(ListenableWorker.Result.Failure())
                        }
                    } else {
                        logger.error(LogTags.TAG, "No worker to delegate to.")
                        worker.future.set(ListenableWorker.Result.Failure())
                    }
                }
            }
            // Cancels the job with no cause; this is the listener registered in the worker branch
            // above.
            15 -> (target as Job).cancel(null)
            // Both stream ids close their target through Streams.closeQuietly; id 17 differs only
            // in casting to ZipInputStream.
            16 -> Streams.closeQuietly(target as InputStream)
            17 -> Streams.closeQuietly(target as ZipInputStream)
            18 -> (target as ExecutorHolder).notifyListeners()
            19 -> {
                val job = target as DeferredJob
                // The job is not run directly. It is wrapped with id 9 and enqueued on the job's
                // own queue, which must be a TaskQueue.
                val runnable = IndexedRunnable(job, 9)
                (job.queue as TaskQueue).enqueue(runnable)
            }
            20 -> (target as CarouselLayoutManager).refreshKeylineState()
            22 -> {
                val tracker = target as SettlingTracker
                // posted is reset first, so the tracker reads as not posted while this settling
                // step runs.
                tracker.posted = false
                val dragHelper = (tracker.behavior as SideSheetBehavior<*>).viewDragHelper
                // While the drag helper keeps settling, settling continues toward targetState.
                // Once it stops, or if there is no helper, the state is set to targetState only if
                // the behavior is still in state 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else {
                    val behavior = tracker.behavior as SideSheetBehavior<*>
                    if (behavior.state == 2) {
                        behavior.setStateInternal(tracker.targetState)
                    }
                }
            }
            23 -> (target as ClearTextIconDelegate).animateIcon(true)
            24 -> {
                val delegate = target as DropdownIconDelegate
                // The icon's checked state and dropdownPopupDirty both mirror whether the popup is
                // showing at this moment.
                val popupShowing = delegate.autoCompleteTextView.isPopupShowing
                delegate.setIconChecked(popupShowing)
                delegate.dropdownPopupDirty = popupShowing
            }
            // editText!! throws if the layout has no edit text.
            25 -> (target as TextInputLayout).editText!!.requestLayout()
            26 -> (target as StateController).refresh(false)
            // The holder's value must be a DeferredTask, which is passed to DeferredTask.execute.
            27 -> DeferredTask.execute((target as ValueHolder).value as DeferredTask)
            28 -> {
                val controller = (target as RefreshRequest).controller
                // scheduled is cleared before refresh() runs, so it already reads false during the
                // refresh.
                controller.scheduled = false
                controller.refresh()
            }
            else -> AmazonBilling.runCallback(target as Callback)
        }
    }
}
