package app.material.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavOptionsBuilder
import app.material.Material
import app.notes.ui.setCover
import app.print.PrintViewModel
import functions.Callback1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lang.UnitResult
import scanner.ScannerState

/** The material page's state: the material tree, its main materials shown as the picker's tabs. */
class EditorUiState(@JvmField val materials: List<Material>)

/**
 * The material page's handlers, bound to its holder ([MaterialEventsReference]): a template chosen
 * (kind 0, unless the page hands another), a main material's tab (kind 1), a sub-material (kind 2,
 * [onItemSelected]).
 */
class MaterialCallbacks(page: ButtonComponents, @JvmField val onTemplateClick: Callback1 = MaterialEventsReference(page, 0)) {
    @JvmField val onMainSelected: Callback1 = MaterialEventsReference(page, 1)
    @JvmField val onItemSelected: Callback1 = MaterialEventsReference(page, 2)
}

/**
 * The material page's holder, the receiver of its handlers: a chosen template's cover becomes the
 * picture to print ([coverState]), [loader] loads the chosen sub-material's templates, and the page
 * moves to the print screen through [navigate] (SwitchLambda kind 8).
 */
class ButtonComponents(
    @JvmField val coverState: PrintViewModel,
    @JvmField val loader: MaterialLoader,
    private val navigate: (Any, Any) -> Unit,
) : ScannerState {
    override fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit) = navigate(route, builder)
}

/** The chosen template's cover as the print screen's picture (PrintViewModel.setCover). */
fun PrintViewModel.setValue(cover: String?) = setCover(cover)

/** Loads the templates of the sub-material chosen last ([materialId]); [loadJob] is the load running. */
class MaterialLoader(scope: CoroutineScope, @JvmField val materialId: MutableState<Int?> = mutableStateOf(null)) : CoroutineScope by scope {
    @JvmField var loadJob: Job? = null
}

/** A main material's tab chosen: its first sub-material's templates load. */
class ApplyIndexContinuation(private val loader: MaterialLoader, private val materialId: Int, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.materialId.value = materialId
    }
}

/** A sub-material chosen: its templates load. */
class ApplyIntContinuation(private val loader: MaterialLoader, private val materialId: Int, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.materialId.value = materialId
    }
}

/**
 * A main material's tab clicked (kind 1 in the picker, 0 in the panel): the page's selection takes
 * the index ([onItemClick]) and the material's handler loads it.
 */
class ItemClickLambda(
    private val onItemClick: Callback1,
    private val state: EditorUiState,
    private val callbacks: MaterialCallbacks,
    @JvmField val kind: Int,
) : Callback1 {
    override fun invoke(index: Any?): Any? {
        onItemClick.invoke(index)
        callbacks.onMainSelected.invoke(state.materials[index as Int])
        return UnitResult.INSTANCE
    }
}
