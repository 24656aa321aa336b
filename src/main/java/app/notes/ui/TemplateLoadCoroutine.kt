/*
 * Suspending step that builds three paged template flows from the owner's MaterialRepository, then
 * publishes them in a new TemplateState. Each flow is cached in, and turned into state within, the
 * owner's scope. pagedMaterials(3), (2) and (1) feed the sticky-note, to-do-list and
 * decorative-frame fields.
 */
package app.notes.ui

import app.coroutine.ComposeHelpers
import app.ocr2.MaterialRepository
import app.scan.ui.ScanUiHelpers

class TemplateLoadCoroutine(private val owner: ColorStateHolder) {

    suspend fun run() {
        val flow = ScanUiHelpers.cachedIn(
            (owner.repository as MaterialRepository).pagedMaterials(3).flow,
            owner.scope()
        )
        val stickyNoteTemplates = ComposeHelpers.stateIn(flow, owner.scope())
        val todoListTemplates = ComposeHelpers.stateIn(
            ScanUiHelpers.cachedIn(
                (owner.repository as MaterialRepository).pagedMaterials(2).flow,
                owner.scope()
            ), owner.scope()
        )
        val decorativeFrameTemplates = ComposeHelpers.stateIn(
            ScanUiHelpers.cachedIn(
                (owner.repository as MaterialRepository).pagedMaterials(1).flow,
                owner.scope()
            ), owner.scope()
        )
        // The current eventFlow is carried over, so only the three template fields change.
        // currentState must already be a TemplateState, or the cast throws.
        owner.setState(
            TemplateState(
                (owner.currentState() as TemplateState).eventFlow,
                stickyNoteTemplates,
                todoListTemplates,
                decorativeFrameTemplates
            )
        )
    }
}
