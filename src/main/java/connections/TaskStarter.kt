package connections

import io.ktor.network.selector.SelectorManager
import kotlin.coroutines.CoroutineContext

/** Starts the CIO engine's selector manager (the socket selector its connections use). */
object TaskStarter {
    /** A selector manager running on context (Ktor's SelectorManager factory). */
    fun start(context: CoroutineContext): SelectorManager = SelectorManager(context)
}
