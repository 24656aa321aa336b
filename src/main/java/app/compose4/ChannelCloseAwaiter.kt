/*
 * Suspends in await on the state read from source.a, handing it, a0_2.Closed, state.j.i() and the
 * continuation to io.ktor.utils.io.I_2.y.
 */
package app.compose4

import P.Z_2
import P.a0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelCloseAwaiter(
    val source: Z_2,
) {
    suspend fun await() {
        val state = source.a
        // The coroutine suspends only if y returns COROUTINE_SUSPENDED; any other return value
        // ends await at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            io.ktor.utils.io.I_2.y(state, a0_2.Closed, state.j.i(), cont)
        }
    }
}
