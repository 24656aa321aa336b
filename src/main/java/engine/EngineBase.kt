package engine

import kotlinx.coroutines.CoroutineDispatcher

/** An HTTP client engine: its name and the dispatcher its requests run on. */
interface EngineBase {
    /** The engine's name, such as "cio"; its coroutine context is named after it. */
    val engineName: String

    /** The dispatcher the engine's work runs on. */
    val dispatcher: CoroutineDispatcher
}
