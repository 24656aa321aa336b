/*
 * Runs one resumption of a dispatched coroutine as a scheduler task. run installs the coroutine's
 * thread context, takes the state once, turns it into a success, failure or cancellation Result
 * and resumes the continuation. Subclasses supply the state, how to read it, and cleanup for state
 * dropped by cancellation. Any throwable escaping this path, or thrown by afterTask, is reported
 * as an internal error on the delegate's context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.Task

internal abstract class DispatchedTask<T>(@JvmField public var resumeMode: Int) : Task(0L, NonBlockingContext) {

    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    public abstract fun takeState(): Any?

    @Suppress("UNCHECKED_CAST")
    public open fun getSuccessfulResult(state: Any?): T = state as T

    public abstract val delegate: Continuation<T>

    public abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException)

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // Both null means nothing failed; when both are set, the afterTask failure travels as a
        // suppressed exception of the main one.
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this" +
                ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, reason)
    }

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // A delegate of any other type throws here and lands in the outer catch as a fatal
            // exception.
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation: Continuation<T> = dispatched.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, dispatched.countOrElement)
            val undispatchedCompletion =
                if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
            try {
                val delegateContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is consulted only for a successful state resumed in a cancellable mode;
                // failures pass through unchanged.
                val job = if (exception == null && resumeMode.isCancellableMode) delegateContext[Job] else null
                // Example: a value arriving after the job was cancelled is replaced by the job's
                // CancellationException, and cancelCompletedResult receives the taken state to
                // release it.
                val result: Result<T> = if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    Result.failure(cause)
                } else {
                    if (exception != null) {
                        Result.failure(exception)
                    } else {
                        val value: T = getSuccessfulResult(state)
                        Result.success(value)
                    }
                }
                continuation.resumeWith(result)
            } finally {
                // The old context is restored unless an undispatched completion still holds it and
                // reports it as not cleared.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // afterTask runs on every path; its own failure is captured rather than thrown, so
            // both failures reach handleFatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
