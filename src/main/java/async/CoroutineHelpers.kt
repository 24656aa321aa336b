package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch under the name the material page's handlers call. */
object CoroutineHelpers {
    /** Runs block in scope (launch with the scope's context) and returns its job. */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch { block(this) }
}
