package app.actions

import app.locale.iso.Language
import app.material.LabelTemplate
import app.navigation.ToDoList
import app.notes.ui.BorderSpec
import app.notes.ui.NotNullLambda
import app.ocr.OcrJobContext
import app.ocr.RecognizeTextAction
import app.ocr.viewModel
import kotlinx.coroutines.Dispatchers

/**
 * An action that waits behind the offerwall, chosen by [kind], with its [receiver] and [argument].
 * Kind 5: the OCR screen's chosen language (the argument) becomes the selected one and its data is
 * fetched when missing ([RecognizeTextAction]), on the IO dispatcher in the view model's scope.
 * Kind 19: the notes page's chosen to-do template (the argument) opens the to-do list on it.
 */
class DeferredAction(private val kind: Int, private val receiver: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                val viewModel = (receiver as OcrJobContext).viewModel
                viewModel.launch(Dispatchers.IO + viewModel.scopeContext, RecognizeTextAction(viewModel, argument as Language, null))
            }
            19 -> (receiver as BorderSpec).handler(ToDoList(argument as LabelTemplate), NotNullLambda.twoInstance)
        }
    }
}
