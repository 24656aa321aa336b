/*
 * Two suspend lambdas share this class, and kind picks which one runs. Kind 0 updates a request's
 * entry in a mutex-guarded state map, then feeds the collector either an empty flow, when the
 * request is COMPLETE, or the request's flow wrapped in two MappedFlow layers. Kind 1 writes the
 * request into a builder and lets the pipeline proceed. It then writes the builder to a sink taken
 * from the call attributes and may complete that sink. Each invocation runs on a fresh copy, and
 * the same few fields carry different values across suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import app.activity.LogCallContext
import app.activity.LogFormatter
import app.activity.LogKey
import app.activity.LogLevel2
import app.activity.LogSink
import app.dispatch4.LogRecord
import app.flow.ArrayFlow
import app.flow.Flow
import app.flow.FlowCollector
import app.flow.FlowFailure
import app.sync.Lock2
import app.sync.Mutex
import app.util.RequestUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class LogCollectLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {

    private val kind: Int  // 0 = paged flow collection, 1 = request logging

    // kind 1 keeps its resume state in dropCount and a saved flag in label
    private var collector: Any? = null
    private var label = 0
    private var dropCount = 0
    /**
     * Field roles differ by kind. Kind 0 keeps the collector, StateHolder and Mutex in collector,
     * item and heldValue while waiting for the lock. Kind 1 keeps the record, sink and
     * StringBuilder there while the pipeline proceeds, and later keeps the pending Throwable in
     * item.
     */
    private var item: Any? = null
    private var heldValue: Any? = null
    private var logLevel: LogLevel2? = null
    private var formatArgs: List<Any?>? = null
    private var pipelineConfig: PipelineConfig? = null
    private var requestParam: RequestParam? = null

    constructor(continuation: Continuation<Any?>?, config: PipelineConfig, request: RequestParam) : super(3, continuation) {
        this.kind = 0
        this.pipelineConfig = config
        this.requestParam = request
    }

    constructor(logLevel: LogLevel2, formatArgs: List<Any?>, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.kind = 1
        this.logLevel = logLevel
        this.formatArgs = formatArgs
    }

    /**
     * Copies the constructor settings into a new instance, stores the call's arguments in its
     * fields and runs it from label 0. This instance only serves as a template.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) {
            val continuation = p3 as Continuation<Any?>?
            val lambda = LogCollectLambda(continuation, pipelineConfig!!, requestParam!!)
            lambda.collector = p1 as FlowCollector?
            lambda.item = p2
            return lambda.invokeSuspend(Result.success(Unit))
        } else {
            val continuation = p3 as Continuation<Any?>?
            val lambda = LogCollectLambda(logLevel!!, formatArgs!!, continuation)
            lambda.item = p1 as LogCallContext?
            lambda.heldValue = p2 as LogRecord?
            return lambda.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        if (kind == 0) {
            val pipeConfig = pipelineConfig!!
            val reqParam = requestParam!!
            val col: FlowCollector
            val lockObj: Mutex
            val holder: StateHolder
            val dc: Int
            when (label) {
                0 -> {
                    result.getOrThrow()
                    col = collector as FlowCollector
                    dc = (item as Number).toInt()
                    holder = pipeConfig.lockedState
                    val lock = holder.mutex
                    lockObj = lock
                    collector = col
                    item = holder
                    heldValue = lockObj
                    dropCount = dc
                    label = 1
                    // The locals are saved to fields before locking. If lock suspends, the resume
                    // enters label 1 and reads them back from those fields.
                    if (lock.lock(null, this) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    dc = dropCount
                    lockObj = heldValue as Mutex
                    holder = item as StateHolder
                    col = collector as FlowCollector
                    result.getOrThrow()
                }
                2 -> {
                    result.getOrThrow()
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            var emptyFlow: Flow? = null
            // Under the lock, a COMPLETE request yields an empty flow. Any state that is not an
            // ActiveLogState is replaced by REQUESTED, and an active state is left as is. The
            // finally block releases the mutex even if the map access throws.
            try {
                val states = holder.store.states
                if (states.get(reqParam) == LogState.COMPLETE) {
                    emptyFlow = ArrayFlow(emptyArray<LogEvent>())
                } else if (states.get(reqParam) !is ActiveLogState) {
                    states.put(reqParam, LogState.REQUESTED)
                }
            } finally {
                (lockObj as Lock2).unlock(null)
            }
            val flow: Flow = if (emptyFlow != null) {
                emptyFlow
            } else {
                val requestFlow = pipeConfig.flows.flowFor(reqParam)
                // skip is 0 only when dc is 0. For example, dc = 3 gives MappedFlow(requestFlow,
                // 1, 1) wrapped in MappedFlow(..., 3, 0).
                val skip = if (dc == 0) 0 else 1
                if (skip < 0) {
                    throw IllegalArgumentException("Drop count should be non-negative, but had $skip")
                }
                val droppedFlow = MappedFlow(requestFlow, skip, 1)
                MappedFlow(droppedFlow, dc, 0)
            }
            // References are dropped and label is set to 2 before collecting, so a resume after
            // collection just returns Unit.
            collector = null
            item = null
            heldValue = null
            label = 2
            if (col is FlowFailure) {
                throw col.exception
            }
            if (flow.collect(col, this) === suspended) {
                return suspended
            }
            return Unit
        } else {
            // dropCount is 0 on entry, 1 after proceed, 2 after sink.complete on success and 3
            // after sink.complete on the failure path.
            val state = dropCount
            var failed = 0
            var closeAfterFailure = 1
            val builder: StringBuilder
            val sink: LogSink
            val record: LogRecord
            var error: Throwable? = null
            when (state) {
                0 -> {
                    result.getOrThrow()
                    val ctx = item as LogCallContext
                    record = heldValue as LogRecord
                    // Nothing is logged and the pipeline is not proceeded when the level is NONE
                    // or the call carries LogKey.SKIP.
                    if (this.logLevel == LogLevel2.NONE || record.call().attributes().contains(LogKey.SKIP)) {
                        return Unit
                    }
                    sink = record.call().attributes().get(LogKey.SINK) as LogSink
                    builder = StringBuilder()
                    try {
                        // The request is written into the builder before proceed, so its text
                        // comes before any response or failure text. An exception thrown here or
                        // by proceed is caught into error.
                        RequestUtils.logRequest(builder, record.call().request(), this.logLevel!!, formatArgs!!)
                        item = record
                        heldValue = sink
                        collector = builder
                        label = 0
                        dropCount = 1
                        if (ctx.pipeline.proceed(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                1 -> {
                    failed = label
                    builder = collector as StringBuilder
                    sink = heldValue as LogSink
                    record = item as LogRecord
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                2 -> {
                    result.getOrThrow()
                    return Unit
                }
                3 -> {
                    val pending = item as Throwable
                    result.getOrThrow()
                    throw pending
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val thrown = error
            if (thrown == null) {
                val s = builder.toString()
                sink.log(s)
                // On success, with deferClose set and failed at 0, the sink is left open.
                // Otherwise it is completed, and a resume in state 2 returns Unit.
                if (failed == 0 && logLevel!!.deferClose) {
                    return Unit
                }
                item = null
                heldValue = null
                collector = null
                dropCount = 2
                if (sink.complete(this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // appendFailure adds the response and the exception to the builder, and the original
            // exception stays pending. If appendFailure itself throws, that new exception becomes
            // pending and closeAfterFailure takes the value of failed.
            val pending: Throwable = try {
                LogFormatter.appendFailure(logLevel!!, builder, record.call().response(), thrown)
                thrown
            } catch (e: Throwable) {
                closeAfterFailure = failed
                e
            }
            val s = builder.toString()
            sink.log(s)
            // For example, when appendFailure succeeds, closeAfterFailure keeps its starting 1, so
            // the sink is completed whatever deferClose says. After appendFailure throws, it is 0,
            // and completion happens only when deferClose is false.
            if (closeAfterFailure != 0 || !logLevel!!.deferClose) {
                item = pending
                heldValue = null
                collector = null
                dropCount = 3
                if (sink.complete(this) === suspended) {
                    return suspended
                }
            }
            // The pending exception is thrown here, or from state 3 once a suspended sink.complete
            // resumes, so a logged failure still reaches the caller.
            throw pending
        }
    }
}
