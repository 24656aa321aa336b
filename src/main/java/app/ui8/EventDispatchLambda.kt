package app.ui8

import kotlin.jvm.internal.Lambda

/**
 * A one-argument callback handing its argument on to [target]: kind 11 a frame's time (the frame
 * clock's callback), kind 20 the result of a task (Play's update info).
 */
class EventDispatchLambda(@JvmField val kind: Int, @JvmField val target: Function1<Any?, Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = target.invoke(p1)
}
