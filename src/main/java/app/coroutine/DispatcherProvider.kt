package app.coroutine

import app.scheduling.BackgroundDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the names the print screen's picker reads them by. */
object DispatcherProvider {
    /** The shared pool for CPU work (Dispatchers.Default). */
    @JvmField
    val DEFAULT: BackgroundDispatcher = BackgroundDispatcher(Dispatchers.Default)
}
