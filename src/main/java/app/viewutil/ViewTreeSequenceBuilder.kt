/*
 * Sequence-builder body, written as a restricted suspend lambda, that yields rootView and then, if
 * rootView is a ViewGroup, every view produced by a ViewTreeIterator over its children. Progress
 * is kept in label between resumptions, and the SequenceScope arrives through create, which invoke
 * calls first. Example: a root that is not a ViewGroup yields itself and the sequence ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.viewutil

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import viewtree.ViewGroupSequence

// ルートのビューを返した後、子孫のビューを順に返す
class ViewTreeSequenceBuilder(
    @JvmField val rootView: View,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the root is yielded, 1 after that, and 2 after the children were handed to
     * yieldAll; any other value means a resumption without a start.
     */
    @JvmField
    var label = 0
    @JvmField
    var sequenceScope: SequenceScope<View>? = null

    /**
     * Each run gets a fresh instance carrying the scope, so the receiver's own label is never
     * advanced.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val cont = ViewTreeSequenceBuilder(this.rootView, completion as Continuation<Any?>)
        @Suppress("UNCHECKED_CAST")
        cont.sequenceScope = value as SequenceScope<View>
        return cont
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ViewTreeSequenceBuilder).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val rootView = this.rootView

        when (label) {
            0 -> {
                result.getOrThrow()
                val sequenceScope = sequenceScope as SequenceScope<View>
                this.sequenceScope = sequenceScope
                // label moves to 1 before yielding, so the next resumption continues with the
                // children; this step always reports suspension.
                label = 1
                val yieldRoot: suspend SequenceScope<View>.() -> Unit = { yield(rootView) }
                yieldRoot.startCoroutineUninterceptedOrReturn(sequenceScope, this)
                return coroutineSuspended
            }
            1 -> {
                val sequenceScope = sequenceScope as SequenceScope<View>
                result.getOrThrow()
                if (rootView is ViewGroup) {
                    // The scope is dropped before the last yield because no later step reads it.
                    this.sequenceScope = null
                    label = 2
                    val iterator = ViewTreeIterator(ViewGroupSequence(rootView, 2))
                    val yieldChildren: suspend SequenceScope<View>.() -> Unit = { yieldAll(iterator) }
                    // If yieldAll returns without suspending, execution falls through and the body
                    // completes at once.
                    if (yieldChildren.startCoroutineUninterceptedOrReturn(sequenceScope, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            2 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return kotlin.Unit
    }

}
