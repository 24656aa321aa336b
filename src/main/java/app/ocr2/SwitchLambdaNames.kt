package app.ocr2

import app.print.PrintState
import io.ktor.client.engine.HttpClientEngine
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.HttpHeadersMap
import kotlinx.coroutines.CoroutineDispatcher

/** The stored print-mode codes, under the name the print-mode list reads them by. */
val PrintState.items: List<*> get() = printModeCodes

/** The engine's dispatcher (the CIO engine's selector manager runs on it). */
val HttpClientEngine.b: CoroutineDispatcher get() = dispatcher

/** The parsed header map the headers read from (a private field of Ktor's CIOHeaders). */
val CIOHeaders.headers: HttpHeadersMap
    get() = CIOHeaders::class.java.getDeclaredField("headers").apply { isAccessible = true }.get(this) as HttpHeadersMap
