/*
 * Loads a resource into a shared LoadState and retries after failures until the state reports done
 * or the retry callback declines. Before each fetch, paths and extension are normalised. A result
 * is published under the state's lock only if the state is not disposed, and a recorded failure is
 * reported afterwards.
 */
package app.composition

import android.content.Context
import app.frame.MutableState2

internal suspend fun ResourceLoadJob(
    onRetry: suspend (Int, Throwable) -> Boolean,
    context: Context,
    source: ResourceSource,
    basePath: String?,
    subPath: String?,
    extension: String,
    fileName: String,
    stateRef: MutableState2,
) {
    var failure: Throwable? = null
    var attempt = 0
    // Keeps loading until the state reports done or the retry callback declines another attempt.
    while ((stateRef.value as LoadState).done.value.not()) {
        if (attempt != 0) {
            // failure cannot be null here because attempt only grows in the catch block that sets
            // it. For example, the first retry gets attempt 1 and the first exception.
            if (onRetry.invoke(attempt, failure!!).not()) break
        }
        try {
            val dir = if (!basePath.isNullOrBlank())
                if (basePath.endsWith('/')) basePath else "$basePath/"
            else null
            val subDir = if (!subPath.isNullOrBlank())
                if (subPath.endsWith('/')) subPath else "$subPath/"
            else null
            // For example, "png" becomes ".png", while ".png" and a blank extension stay as given.
            val ext = if (extension.isNotBlank() && !extension.startsWith(".")) ".$extension" else extension
            val result = fetchResource(context, source, dir, subDir, ext, fileName)
            (stateRef.value as LoadState).let { state ->
                synchronized(state) {
                    if (state.disposed.value.not()) {
                        state.composition.value = result
                        state.recomposer.attach(result)
                    }
                }
            }
        } catch (t: Throwable) {
            failure = t
            attempt++
        }
    }
    with(stateRef.value as LoadState) {
        if (disposed.value.not() && failure != null) reportFailure(failure)
    }
}
