/*
 * Zero-argument function object whose mode, fixed at construction, picks one action on the untyped
 * target, cast to the type that mode expects. Modes 0 and 2 push the enabled flag into the target.
 * Mode 3 runs runAction, which passes the negated flag to a Q0_2. Mode 1 returns a Boolean built
 * from the flag and the state. Any other mode delegates to tc.i_2.
 */
package app.activity

import E1.Q0_2
import L4.o_2
import S.m_2
import app.dispatch2.H_2
import kotlin.jvm.internal.Lambda
import reflect.descriptors.B_2

class ActionRunner : Lambda<Any?>, Function0<Any?> {

    val mode: Int
    val target: Any?
    val enabled: Boolean

    constructor(target: Any?, enabled: Boolean, mode: Int) : super(0) {
        this.mode = mode
        this.target = target
        this.enabled = enabled
    }

    /**
     * Mode is fixed at 1 here, so invoke always returns the Boolean test on the given state.
     */
    constructor(enabled: Boolean, state: m_2) : super(0) {
        this.mode = 1
        this.enabled = enabled
        this.target = state
    }

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val holder = target as H_2
                holder.a = enabled
                val onChange = holder.c
                // c may be null, in which case only a is assigned and no callback runs.
                if (onChange != null) {
                    onChange.invoke()
                }
                return Unit
            }
            2 -> {
                (target as o_2).b(enabled)
                return Unit
            }
            3 -> {
                runAction()
                return Unit
            }
            1 -> {
                // True whenever enabled is set; otherwise true only when e.i() is above 0.5f, so
                // exactly 0.5f yields false.
                return enabled || (target as m_2).e.i() > 0.5f
            }
            else -> {
                return tc.i_2(target as B_2, enabled)
            }
        }
    }

    /**
     * Repeats the mode 0 and 2 branches of invoke. Any other mode casts the target to Q0_2; from
     * invoke, only mode 3 reaches that part.
     */
    fun runAction() {
        if (mode == 0) {
            val holder = target as H_2
            holder.a = enabled
            val onChange = holder.c
            if (onChange != null) {
                onChange.invoke()
            }
            return
        }
        if (mode == 2) {
            (target as o_2).b(enabled)
            return
        }
        val q0 = target as Q0_2
        // Negated: enabled = true sends false to both a(...) and a.l(...).
        val enable = !enabled
        q0.a(enable)
        q0.a.l(enable)
    }
}
