package app.editor

import app.bottomsheet.SheetAction
import app.common.ActionRunner
import kotlinx.coroutines.Dispatchers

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
                    // The photo editor library steps back (a drawing first through its strokes).
                    photoEditor.delegate.undo()
                }
            }
            6 -> {
                // Redo: a drawing layer first steps forward through its own strokes
                val ui = presenter.executor.currentState() as EditorUiState
                val photoEditor = ui.photoEditor
                if (photoEditor != null) {
                    // The photo editor library steps forward (a drawing first through its strokes).
                    photoEditor.delegate.redo()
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
