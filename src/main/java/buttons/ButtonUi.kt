package buttons

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.notes.ui.BorderSpec
import app.notes.ui.ScreenActionReference
import app.notes.ui.SectionCallbacks
import app.notes.ui.TemplateClickReference
import app.notes.ui.TemplateSectionLambda
import app.notes.ui.TemplateState

/** The home pager's composables under the name its pages call them by. */
object ButtonUi {
    /**
     * The notes page: the three template groups of the notes view model's state (sticky notes,
     * to-do lists, decorative frames: [TemplateSectionLambda]), in a list keyed as the tree's lazy
     * column content lays them out. A sticky note or frame is printed, a to-do template opens the
     * to-do list, "See more" opens the label templates ([TemplateClickReference],
     * [ScreenActionReference]). The native ad the tree puts after the first group is not shown (the
     * ads block's item is declared nowhere).
     */
    @Composable
    fun ButtonContent(modifier: Modifier, state: BorderSpec) {
        val templates = state.viewModel.state.collectAsState().value as TemplateState
        val callbacks = remember(state) {
            SectionCallbacks(TemplateClickReference(state, 0), TemplateClickReference(state, 1), ScreenActionReference(state, 1))
        }
        LazyColumn(modifier) {
            for ((key, variant) in listOf(3 to 0, 2 to 1, 1 to 2)) {
                item(key = key, contentType = "label-template-group") {
                    TemplateSectionLambda(templates, callbacks, variant).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
