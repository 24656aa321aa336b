package app.notes.ui

import app.material.LabelTemplate
import app.print.PrintViewModel

/**
 * The notes page's state as the home pager hands it to the page: the notes view model (its
 * templates), the print screen's view model, which takes a chosen template's picture (labelState),
 * and the navigate function (handler: a route and its options builder).
 */
class BorderSpec(
    @JvmField val viewModel: NotesScreenState,
    @JvmField val labelState: PrintViewModel,
    @JvmField val handler: (Any?, Any?) -> Unit,
)

/** The notes page's callbacks: a sticky-note or frame template chosen, a to-do template chosen, see more. */
class SectionCallbacks(
    @JvmField val onLabelTemplateClick: (LabelTemplate) -> Any?,
    @JvmField val onToDoListTemplateClick: (LabelTemplate) -> Any?,
    @JvmField val onSeeMoreClick: () -> Any?,
)

/** A chosen template's picture (its cover, when it has one) becomes the one to print, fetched from its address. */
fun PrintViewModel.setCover(cover: String?) {
    if (cover != null) execute(cover)
}
