package app.design.ui

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] with [arg] as a new mutator with priority [owner] on [slots] while holding its lock,
 * clearing the current mutator again once [block] is done.
 */
internal suspend fun <T, R> suspendBlock(owner: MutatePriority, slots: MutatorMutex, block: suspend (T) -> R, arg: T): R =
    coroutineScope {
        // coroutineScope always provides a Job, so the non-null assertion holds; the mutator is
        // tied to this scope.
        val mutator = Mutator(owner, coroutineContext[Job]!!)
        // Registered before waiting on the lock.
        slots.tryMutateOrCancel(mutator)
        slots.mutex.withLock {
            try {
                block(arg)
            } finally {
                // The finally block runs on return, exception and cancellation, so clearing always
                // happens.
                val current = slots.currentMutator
                // Clear only while this mutator is still the current one
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        }
    }
