package app.print

import app.base.StateHolder
import kotlinx.coroutines.Job

/** Runs the preview refresh that follows a threshold change in the print view model's scope. */
fun StateHolder.launch(viewModel: PrintViewModel, task: DelayedRefresh): Job =
    launch(viewModel) { task.run() }
