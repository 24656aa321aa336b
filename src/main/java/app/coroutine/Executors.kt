package app.coroutine

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asExecutor

/** kotlinx.coroutines' Dispatchers under the name the code gives it. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers

/** A dispatcher backed by an executor of its own (kotlinx's ExecutorCoroutineDispatcher). */
typealias TransitionData = ExecutorCoroutineDispatcher

/** The dispatcher for blocking work (Dispatchers.IO). */
val kotlinx.coroutines.Dispatchers.ioExecutor: CoroutineDispatcher
    get() = kotlinx.coroutines.Dispatchers.IO

/** The executor behind the dispatcher. */
fun ExecutorCoroutineDispatcher.executor(): Executor = executor

/** Runs each task through dispatcher (kotlinx's CoroutineDispatcher.asExecutor). */
class DirectExecutor(dispatcher: CoroutineDispatcher) : Executor by dispatcher.asExecutor()
