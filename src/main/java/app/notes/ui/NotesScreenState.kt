package app.notes.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.ocr2.MaterialRepository
import app.ocr2.NotesSource
import app.state.StateHolder
import app.state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The notes screen's view model: the sticky-note, to-do list and decorative-frame templates,
 * paged from the template repository ([TemplateLoadCoroutine] loads them when it is built).
 */
class NotesScreenState(@JvmField val repository: NotesSource) : StateHolder(TemplateState()) {

    init {
        scope().launch { TemplateLoadCoroutine(this@NotesScreenState).run() }
    }

    /** The scope the template pages are cached in: the view model's. */
    fun scope(): CoroutineScope = viewModelScope
}

/** The notes screen's view model under the name its template loader takes it by. */
typealias ColorStateHolder = NotesScreenState

/** The notes screen's state: its event flow and the three template lists' pages. */
class TemplateState(
    private val events: MutableSharedFlow<Any?>,
    @JvmField val stickyNoteTemplates: StateFlow<PagingData<Any>>,
    @JvmField val todoListTemplates: StateFlow<PagingData<Any>>,
    @JvmField val decorativeFrameTemplates: StateFlow<PagingData<Any>>
) : UiState {
    /** Before the templates load: no pages yet. */
    constructor() : this(
        MutableSharedFlow(),
        MutableStateFlow(PagingData.empty()),
        MutableStateFlow(PagingData.empty()),
        MutableStateFlow(PagingData.empty())
    )

    /** The state's one-off events. */
    @get:JvmName("events")
    val eventFlow: MutableSharedFlow<Any?> get() = events

    override fun getEventFlow(): MutableSharedFlow<Any?> = events
}

/** The templates of the material [materialId], paged (MaterialRepository's getMaterialItems). */
fun MaterialRepository.pagedMaterials(materialId: Int) = getMaterialItems(materialId)
