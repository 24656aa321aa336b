/*
 * Seven small suspend lambdas share this class, and kind picks the body that invoke and
 * invokeSuspend run. Three of them feed flow collectors: one picks the first non-default Status,
 * one emits a SessionResult after logging a read error, and one forwards a StateFlow's source. One
 * returns a second repository after cancelling the first one's job, and one passes a request
 * attribute to v. The last two are pipeline steps that turn a raw request body into
 * OutgoingContent and a ByteReadChannel response into an InputStream-backed ChannelContent.
 * sessionRepo and payload hold the two call arguments, and their types depend on kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import android.util.Log
import app.call.ClientCall
import app.content.OutgoingContent
import app.content.TextContent
import app.coroutine.Job2
import app.coroutine.JobKey
import app.dispatch4.TypeInfo
import app.flow.FlowCollector
import app.flow.FlowFailure
import app.http.DefaultContentTypes
import app.http.HeaderLists
import app.http.HttpMessageBuilder
import client.PipelineContext
import app.prefs.SessionResult
import app.request.HttpRequestBuilder
import app.status.DefaultStatus
import app.status.Status
import app.store.StateFlow
import app.transform.ByteArrayContent
import app.transform.ChannelContent
import app.transform.ContentLogger
import app.transform.InputStreamContent
import app.transform.TransformAttributes
import app.util.RequestUtils
import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// kind selects which of the seven lambda bodies this instance runs
internal class SessionFlowLambda(private val kind: Int, continuation: Continuation<Any?>?) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * label 0 is the first step. Every kind except 4 also accepts 1 for the resume after its
     * single suspension point, and any other value throws.
     */
    private var label = 0
    private var sessionRepo: Any? = null
    private var payload: Any? = null

    /**
     * Each call builds a new instance of the same kind, stores p1 and p2 after a cast that matches
     * that kind, and starts it at label 0. Any kind outside 0 to 5 runs as kind 6.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(0, continuation)
                lambda.sessionRepo = p1 as SessionRepository?
                lambda.payload = p2 as SessionRepository?
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(1, continuation)
                lambda.sessionRepo = p1 as FlowCollector?
                lambda.payload = p2 as Array<Any?>?
                lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(2, continuation)
                lambda.sessionRepo = p1 as FlowCollector?
                lambda.payload = p2 as Throwable?
                lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(3, continuation)
                lambda.sessionRepo = p1 as FlowCollector?
                lambda.payload = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(4, continuation)
                lambda.sessionRepo = p1 as HttpRequestBuilder?
                lambda.payload = p2 as OutgoingContent?
                lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(5, continuation)
                lambda.sessionRepo = p1 as PipelineContext?
                lambda.payload = p2
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val continuation = p3 as Continuation<Any?>?
                val lambda = SessionFlowLambda(6, continuation)
                lambda.sessionRepo = p1 as PipelineContext?
                lambda.payload = p2 as TypeInfo?
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Cancels the job held by the first repository and returns the second
                        // argument unchanged. This step never suspends, so the value goes straight
                        // back from invoke.
                        val repo = sessionRepo as SessionRepository
                        val next = payload as SessionRepository?
                        sessionRepo = next
                        label = 1
                        (repo.holder.job as Job2).cancel(null)
                        return next
                    }
                    1 -> {
                        result.getOrThrow()
                        return sessionRepo
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = sessionRepo as FlowCollector
                        val arr = payload as Array<Status?>
                        // Finds the first Status that differs from DefaultStatus.INSTANCE; for
                        // example, [default, A, B] emits A. An empty array, or one holding only
                        // defaults, emits the default itself.
                        var foundStatus: Status? = null
                        val empty = DefaultStatus.INSTANCE
                        for (status in arr) {
                            if (status != empty) {
                                foundStatus = status
                                break
                            }
                        }
                        val status = foundStatus ?: empty
                        label = 1
                        // label moves to 1 first, so if emit suspends, the resume only checks the
                        // result and returns Unit.
                        if (collector.emit(status, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = sessionRepo as FlowCollector
                        val error = payload as Throwable?
                        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
                        val sessionResult = SessionResult(true)
                        // sessionRepo is cleared before emitting, so this lambda does not hold the
                        // collector while emit may be suspended.
                        sessionRepo = null
                        label = 1
                        if (collector.emit(sessionResult, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = sessionRepo as FlowCollector
                        // payload is cast to StateFlow, and its source, not the StateFlow itself,
                        // is what gets collected.
                        val f = (payload as StateFlow).source
                        label = 1
                        // A FlowFailure collector makes this step throw its stored exception
                        // before anything is collected.
                        if (collector is FlowFailure) {
                            throw collector.exception
                        }
                        if (f.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val builder = sessionRepo as HttpRequestBuilder
                        // Reads the value under TransformAttributes.KEY from the builder's
                        // attributes, passes it to v and returns null without suspending, so only
                        // label 0 is handled.
                        androidx.lifecycle.l0_2.v(builder.attributes.get(TransformAttributes.KEY))
                        return null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val builder = sessionRepo as PipelineContext
                        val body = payload
                        val headers = (builder.context as HttpRequestBuilder).headers
                        val headerList = HeaderLists.DEFAULT
                        if (headers.get("Accept") == null) {
                            (builder.context as HttpRequestBuilder).headers.append("Accept", "*/*")
                        }
                        // contentType comes from the request builder and may be null. Only the
                        // String branch supplies a default, TEXT_PLAIN.
                        val contentType = RequestUtils.contentType(builder.context as HttpMessageBuilder)
                        var content: OutgoingContent? = null
                        // The body type decides the wrapper. String gets TextContent, ByteArray
                        // gets ByteArrayContent, ByteReadChannel or InputStream gets
                        // InputStreamContent, and an OutgoingContent passes through as is. Any
                        // other body leaves content null.
                        if (body is String) {
                            content = TextContent(body, contentType ?: DefaultContentTypes.TEXT_PLAIN)
                        } else if (body is ByteArray) {
                            content = ByteArrayContent(contentType, body)
                        } else if (body is ByteReadChannel) {
                            content = InputStreamContent(builder, contentType, body)
                        } else if (body is OutgoingContent) {
                            content = body
                        } else if (body is InputStream) {
                            content = InputStreamContent(builder.context, contentType, body)
                        }
                        // The body is replaced only when the wrapper reports a content type. In
                        // that case the request's own Content-Type header is removed, leaving the
                        // type on the content object, and the pipeline proceeds with the new
                        // content. Otherwise the step returns Unit without calling proceedWith.
                        if (content != null && content.contentType() != null) {
                            (builder.context as HttpRequestBuilder).headers.values.remove("Content-Type")
                            ContentLogger.LOGGER.trace("Transformed with default transformers request body for ${(builder.context as HttpRequestBuilder).url} from ${body!!::class}")
                            sessionRepo = null
                            label = 1
                            if (builder.proceedWith(content, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            return Unit
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val builder = sessionRepo as PipelineContext
                        val info = payload as TypeInfo
                        val expected = info.expectedType
                        val originalContent = info.response
                        // Only a ByteReadChannel response requested as InputStream is converted.
                        // For example, a ByteArray response, or any other expected type, falls
                        // through to return Unit, and later steps see the original TypeInfo.
                        if (originalContent is ByteReadChannel && expected.type == InputStream::class) {
                            val channel = originalContent as ByteReadChannel
                            // The call's Job is read from its coroutine context under JobKey.KEY
                            // and may be null. It is handed with the channel to i_2, and the
                            // result is wrapped in ChannelContent.
                            val callJob = (builder.context as ClientCall).coroutineContext().get(JobKey.KEY) as Job2?
                            val lazyInit = io.ktor.utils.io.jvm.javaio.e_2.a
                            val readStream = io.ktor.utils.io.jvm.javaio.i_2(channel, callJob)
                            val channelContent = ChannelContent(readStream, builder)
                            // The new TypeInfo keeps the expected type but carries the wrapped
                            // content, and proceedWith sends it down the pipeline. Label 1 then
                            // only rethrows a failure from that call.
                            val typeInfo = TypeInfo(expected, channelContent)
                            sessionRepo = null
                            label = 1
                            if (builder.proceedWith(typeInfo, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            return Unit
                        }
                        return Unit
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
