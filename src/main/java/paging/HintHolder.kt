package paging

import kotlinx.coroutines.flow.MutableSharedFlow

/** The latest viewport hint for one load direction, under another name the code gives it (see [HintState]). */
typealias HintHolder = HintState

/** Paging's load direction under another name the code gives it (see [LoadType]). */
typealias LoadKind = LoadType

/** The flow each new hint is offered on, as the code reads it. */
val HintState.flow: MutableSharedFlow<ViewportHint>
    get() = hintFlow

/** Emits hint without suspending (MutableSharedFlow.tryEmit); the flow keeps only the latest. */
fun MutableSharedFlow<ViewportHint>.offer(hint: ViewportHint): Boolean = tryEmit(hint)
