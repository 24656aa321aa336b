package app.editor

import android.view.View
import app.bottomsheet.SheetAction
import app.common.ActionRunner
import app.ui2.BrushStateHandler
import app.ui2.BrushView
import app.ui2.ViewKind
import app.viewstate.ViewStack
import ja.burhanrashid52.photoeditor.PhotoEditorView
import kotlinx.coroutines.Dispatchers
import java.util.Stack

/**
 * Callback with no arguments whose action is fixed by index when it is built. Indexes 0 to 6 each
 * run one editor action, and any other index starts the print task.
 */
class ActionDispatcher(
    private val presenter: SlipPresenter,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        when (index) {
            0 -> presenter.changeCurrentTool(4)
            1 -> presenter.changeCurrentTool(1)
            2 -> {
                presenter.changeCurrentTool(3)
                val viewModel = presenter.executor
                // The tool changes first. Frames then load on Dispatchers.Default, and failures go
                // to the executor's exception handler.
                viewModel.launchWith(
                    Dispatchers.Default + viewModel.exceptionHandler,
                    LoadFramesTask(viewModel, null)
                )
            }
            3 -> presenter.executor.setCurrentTool(7)
            4 -> ActionRunner.run(false, PresenterAction(presenter, 0), 3)
            5 -> {
                // Undo: a drawing layer first steps back through its own strokes
                val ui = presenter.executor.currentState() as EditorUiState
                val photoEditor = ui.photoEditor
                if (photoEditor != null) {
                    val manager = photoEditor.config.graphicManager
                    // Undo acts only when the graphic manager holds at least one added view. The
                    // view at the last index is the one undone.
                    if ((manager.views as ViewStack).addedCount() > 0) {
                        val viewState = manager.views as ViewStack
                        val lastIndex = viewState.addedCount() - 1
                        val view = (viewState.views as List<*>)[lastIndex] as View
                        if (view is BrushView) {
                            val undoStack = view.undoStack
                            if (!undoStack.empty()) {
                                view.redoStack.push(undoStack.pop())
                                view.invalidate()
                            }
                            val stateListener = view.stateListener
                            if (stateListener != null) {
                                val handler = stateListener as BrushStateHandler
                                val handlerState = handler.viewState
                                if (handlerState.addedCount() > 0) {
                                    val removeIndex = handlerState.addedCount() - 1
                                    // The handler's own list is popped too, and the removed view
                                    // is kept on its extra stack. Only a view that is not a brush
                                    // view is detached from the handler's parent.
                                    val removed = (handlerState.views as MutableList<*>).removeAt(removeIndex) as View
                                    if (removed !is BrushView) {
                                        handler.parentView.removeView(removed)
                                    }
                                    @Suppress("UNCHECKED_CAST")
                                    (handlerState.extra as Stack<View>).push(removed)
                                }
                                handler.listener?.onViewRemoved(ViewKind.BRUSH_DRAWING, handlerState.addedCount())
                            }
                            // Undo stops here while the brush view still has strokes left. This
                            // branch never takes the brush view out of the manager's list.
                            if (!undoStack.empty()) {
                                return
                            }
                        } else {
                            // Any other view leaves both the manager's list and the parent. It
                            // then goes onto the manager's redo stack, so redo can add back the
                            // same instance.
                            val current = manager.views as ViewStack
                            val removeIndex = current.addedCount() - 1
                            (current.views as MutableList<*>).removeAt(removeIndex) as View
                            (manager.parentView as PhotoEditorView).removeView(view)
                            val redoState = manager.views as ViewStack
                            @Suppress("UNCHECKED_CAST")
                            (redoState.extra as Stack<View>).push(view)
                            val tag = view.tag
                            // Only views tagged with a ViewKind are reported, with the count taken
                            // after removal.
                            if (tag is ViewKind) {
                                (manager.extra as EditorListener?)?.onViewRemoved(
                                    tag,
                                    (manager.views as ViewStack).addedCount()
                                )
                            }
                        }
                    }
                    (manager.views as ViewStack).addedCount()
                }
            }
            6 -> {
                // Redo: a drawing layer first steps forward through its own strokes
                val ui = presenter.executor.currentState() as EditorUiState
                val photoEditor = ui.photoEditor
                if (photoEditor != null) {
                    val manager = photoEditor.config.graphicManager
                    if ((manager.views as ViewStack).redoCount() > 0) {
                        val viewState = manager.views as ViewStack
                        val lastIndex = viewState.redoCount() - 1
                        // The top of a Stack is at size - 1. For a brush view it is read but not
                        // popped, so the view stays on the redo stack while its strokes replay.
                        val view = (viewState.extra as Stack<*>)[lastIndex] as View
                        if (view is BrushView) {
                            val redoStack = view.redoStack
                            if (!redoStack.empty()) {
                                view.undoStack.push(redoStack.pop())
                                view.invalidate()
                            }
                            val stateListener = view.stateListener
                            if (stateListener != null) {
                                (stateListener as BrushStateHandler).onDrawingAdded(view)
                            }
                            // Redo stops here while the brush view still has strokes to restore.
                            if (!redoStack.empty()) {
                                return
                            }
                        } else {
                            ((manager.views as ViewStack).extra as Stack<*>).pop() as View
                            (manager.parentView as PhotoEditorView).addView(view)
                            val current = manager.views as ViewStack
                            @Suppress("UNCHECKED_CAST")
                            (current.views as MutableList<View>).add(view)
                            val tag = view.tag
                            if (tag is ViewKind) {
                                (manager.extra as EditorListener?)?.onViewAdded(
                                    tag,
                                    (manager.views as ViewStack).addedCount()
                                )
                            }
                        }
                    }
                    (manager.views as ViewStack).redoCount()
                }
            }
            else -> {
                // Printing runs on Dispatchers.Main, with the SheetAction as its callback.
                val callback = SheetAction(presenter, 8)
                val viewModel = presenter.executor
                viewModel.launchWith(
                    Dispatchers.Main + viewModel.exceptionHandler,
                    PrintTask(viewModel, callback, null)
                )
            }
        }
    }
}
