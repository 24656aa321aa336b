/*
 * Runs one of two presenter actions. Variant 0 passes the recognized text as a PrintText
 * destination to the presenter's onStart callback. Any other variant starts recognition of the
 * loaded bitmap on the IO dispatcher.
 */
package app.ocr

import app.context.AppContext
import app.coroutine.Dispatchers
import app.navigation.PrintText

class PresenterAction(private val presenter: OcrJobContext, private val variant: Int) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            // The text is read from the UI state at call time, so it is null when no result is
            // stored.
            0 -> presenter.onStart.invoke(PrintText(presenter.uiState.state.value.recognizedText), ArgCheckLambda.INSTANCE)
            else -> {
                val holder = presenter.viewModel
                val bmp = holder.currentState().bitmap
                // Without a bitmap nothing happens and the loading flag stays as it is.
                if (bmp != null) {
                    // isLoading is set before the launch, and RecognizeCoroutine clears it when it
                    // finishes.
                    holder.setState(holder.currentState().copy(isLoading = true))
                    val cs = AppContext.combine(Dispatchers.IO, holder.scopeContext)
                    holder.launch(cs, RecognizeCoroutine(holder, bmp))
                }
            }
        }
    }
}
