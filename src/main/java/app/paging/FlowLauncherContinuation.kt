/*
 * Collects the host's flow with a K1_2 collector built from the owner and the constant 2, whenever
 * it is launched in a coroutine scope.
 */
package app.paging

import D0.K1_2
import Dd.k_2
import kotlinx.coroutines.CoroutineScope

class FlowLauncherContinuation(
    val host: FlowHost,
    val owner: k_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.host.flow.collect(K1_2(this.owner, 2))
    }
}
