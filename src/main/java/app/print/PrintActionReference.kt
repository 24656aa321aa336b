/*
 * Dispatches the print screen's no-argument actions by a fixed index given at construction, each
 * acting on the handler's executor view model or its state flow. Branches either change
 * viewModel.state through copy, launch a task through StateHolder.launch, or route to ScanPrinter
 * through onComplete with a no-op consumer.
 */
package app.print

import analytics.MixpanelTracker
import app.base.StateHolder
import app.navigation.ScanPrinter

// index: 0 remove image, 1 share, 2 toggle trim mode, 3 print, 4 scan, else cancel print
internal class PrintActionReference(
    private val receiver: ImageSelectHandler,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = receiver.executor
                // A render still in progress is stopped and forgotten before the selection is
                // cleared to null.
                viewModel.renderJob?.cancel()
                viewModel.renderJob = null
                viewModel.onUriSelected(null)
            }

            1 -> {
                val viewModel = receiver.executor
                // Sharing launches only when a print mode is selected and that mode holds a
                // bitmap; otherwise nothing happens.
                viewModel.state.selectedPrintMode?.bitmap?.let { bitmap ->
                    StateHolder.launch(viewModel, ShareImageCoroutine(viewModel, bitmap, null))
                }
            }

            2 -> {
                val viewModel = receiver.executor
                val nextValue = viewModel.state.trimMode.not()
                if (nextValue != viewModel.state.trimMode) {
                    // The flipped flag is stored, for example false becomes true, and the preview
                    // is rendered again so it shows the new trim setting.
                    viewModel.state = viewModel.state.copy(trimMode = nextValue)
                    viewModel.renderPreview()
                }
            }

            3 -> {
                val stateFlow = receiver.stateFlow
                val device = stateFlow.value.connectedDevice.value
                // Without a connected device, printing falls back to the printer scan route with a
                // callback that does nothing.
                if (device == null) {
                    receiver.onComplete(ScanPrinter.INSTANCE, UnitConsumer.INSTANCE_7)
                } else {
                    // The analytics event is sent only when the selected mode has a name; it reads
                    // the state flow, while processing below reads the view model's state.
                    stateFlow.value.selectedPrintMode?.name?.let { mode ->
                        MixpanelTracker.trackMap(
                            "click_print",
                            mapOf("Print mode" to mode),
                        )
                    }

                    val viewModel = receiver.executor
                    // Processing starts with the device read above and the view model's selected
                    // mode; if no mode is selected, nothing is launched.
                    viewModel.state.selectedPrintMode?.let { mode ->
                        StateHolder.launch(
                            viewModel,
                            StartProcessingCoroutine(
                                viewModel,
                                device,
                                mode,
                                null,
                            ),
                        )
                    }
                }
            }

            // The scan action takes the same route as the print fallback but passes a different
            // no-op consumer.
            4 -> receiver.onComplete(ScanPrinter.INSTANCE, UnitConsumer.INSTANCE_8)
            else -> {
                // Any index outside 0 to 4 launches ReloadPrintStateTask, which cancels the
                // pipeline and clears print progress.
                val viewModel = receiver.executor
                StateHolder.launch(viewModel, ReloadPrintStateTask(viewModel))
            }
        }
    }
}
