/*
 * Packs many small composable bodies into one two-argument function object. kind picks the branch,
 * and the captured s0 and s1 are cast to whatever that branch expects, so a mismatched pair fails
 * with ClassCastException at call time. The generic invoke either returns the kind 11 comparison
 * or unwraps the flags and forwards to the composer overload, returning Unit. Kinds 0, 1 and 7
 * build a layout node step by step on the composer, and the rest pass their values on to other
 * functions. MultiSlotLambda creates kind 12 instances, which land in the final branch.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.lambdas

import Bd.H_2
import C.B_2
import C.C_2
import C.p0_2
import D0.r1_2
import Kb.Y0_2
import Kb.Z_2
import Kb.j0_2
import U.t1_2
import io.ktor.utils.io.I_2
import java.util.Locale
import app.nav2.E_2
import kotlin.jvm.internal.Lambda
import U.Z
import U.u
import U.E
import U.T
import U.O
import U.j
import U.f
import U.g
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a

/**
 * Two-argument lambda whose body is chosen by [kind]. Kind 11 is an equality predicate on the two
 * captured values; every other kind is a composable body taking a composer and change flags.
 */
public class ContentLambda(
    public val kind: Int,
    private val s0: Any?,
    private val s1: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(p1: Any?, p2: Any?): Any {
    return when (kind) {
      // Uses equals on both pairs, so the result is true only when p1 equals s0 and p2 equals s1.
      // null matches only null, and a non-null value of another type throws at the cast.
      11 -> {
        val first = p1 as uc.l_2?
        val second = p2 as uc.l_2?
        val expectedFirst: Any? = s0 as uc.b_2?
        val expectedSecond: Any? = s1 as uc.b_2?
        first == expectedFirst && second == expectedSecond
      }
      else -> {
        // Other kinds need p2 to be a Number; its Int value becomes the change flags for the
        // overload below.
        val changed = (p2 as Number).toInt()
        invoke(p1 as U.o_2, changed)
        Unit
      }
    }
  }

  public operator fun invoke(composer: U.o_2, changed: Int) {
    when (kind) {
      0 -> {
        // Mask 11 keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and bits 0 and 3
        // are clear: changed 2 or 6 passes (6 and 11 = 2), while 3 or 10 does not. Only then is
        // s.E() consulted, and when it returns true s.T() runs and nothing is emitted. Every
        // branch below opens with this same check.
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        val arrangement = C.p_2.g(4f)
        val icon = s0 as Function0<*>
        val l = s1 as Function2<Any?, Any?, Any?>
        val s = composer as U.s_2
        s.Z(-483455358)
        val measurePolicy = B_2.a(arrangement, g0.a_2.C, s, 54)
        s.Z(-1323940314)
        val compositeKey = s.P
        val locals = s.p()
        val factory = C0.k_2.b
        val content = androidx.compose.ui.layout.a_2.k(g0.m_2.c)
        // Emits the layout node for the column holding the icon and text.
        if (s.a !is U.f_2) {
          // The branch continues only when s.a is a U.f_2; otherwise U2.f_2.w2() is called and a
          // NullPointerException ends the call.
          U2.f_2.w2()
          throw NullPointerException()
        }
        s.c0()
        if (s.O) {
          s.o(factory)
        } else {
          s.l0()
        }
        H_2.A1(s, measurePolicy, C0.k_2.g)
        H_2.A1(s, locals, C0.k_2.f)
        val setKey = C0.k_2.j
        // n1.i_2.r runs when s.O is true or when s.O() differs from the compositeKey read earlier,
        // and is skipped when neither holds.
        if (s.O || s.O() != compositeKey) {
          n1.i_2.r(compositeKey, s, compositeKey, setKey)
        }
        n1.i_2.u(s, content, s, 0, 2058660585)
        Ue.e_2.s(
            icon.invoke() as r0.f_2,
            androidx.compose.foundation.layout.d_2.k(g0.m_2.c, 24f),
            null,
            null,
            s,
            48,
            12,
        )
        // l is called with this composer and flags 0, and its result is cast to String?, so l may
        // yield null but no other type.
        i6.b_2.L(
            l.invoke(s, 0) as String?,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            0,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            0,
            0,
            131070,
        )
        n1.i_2.w(s, false, true, false, false)
      }
      1 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // Kind 1 repeats the node setup of kind 0 with 8f instead of 4f. Its children are the
        // i6.b_2.t call bound to onClick, an i6.b_2.P call fed by H_2.M1, and content from z8.n_2
        // over locationNameState.
        val arrangement = C.p_2.g(8f)
        val onClick = s0 as Function0<*>
        val locationNameState = s1 as r1_2
        val s = composer as U.s_2
        s.Z(-483455358)
        val measurePolicy = B_2.a(arrangement, g0.a_2.C, s, 54)
        s.Z(-1323940314)
        val compositeKey = s.P
        val locals = s.p()
        val factory = C0.k_2.b
        val content = androidx.compose.ui.layout.a_2.k(g0.m_2.c)
        if (s.a !is U.f_2) {
          U2.f_2.w2()
          throw NullPointerException()
        }
        s.c0()
        if (s.O) {
          s.o(factory)
        } else {
          s.l0()
        }
        H_2.A1(s, measurePolicy, C0.k_2.g)
        H_2.A1(s, locals, C0.k_2.f)
        val setKey = C0.k_2.j
        if (s.O || s.O() != compositeKey) {
          n1.i_2.r(compositeKey, s, compositeKey, setKey)
        }
        n1.i_2.u(s, content, s, 0, 2058660585)
        i6.b_2.t(
            onClick,
            null,
            null,
            A9.c_2.b,
            s,
            3072,
            6,
        )
        i6.b_2.P(
            H_2.M1(2131952099, s),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            3,
            0L,
            0,
            false,
            0,
            0,
            null,
            s,
            0,
            0,
            32510,
        )
        Ue.e_2.t(
            0,
            1,
            s,
            null,
            z8.n_2(locationNameState, 13),
        )
        n1.i_2.w(s, false, true, false, false)
      }
      2 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // Kind 2 builds its content on each pass from msg and desc via D8.m_2 and hands it to
        // i6.b_2.l0 with the composer unchanged.
        val msg = s0 as E_2
        val desc = s1 as String?
        val content = D8.m_2(23, msg, desc)
        i6.b_2.l0(
            48,
            0,
            composer,
            androidx.compose.foundation.layout.d_2.d(g0.m_2.c, 1f),
            content,
        )
      }
      3 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        zb.b_2.c(
            androidx.compose.foundation.layout.d_2.d(g0.m_2.c, 1f),
            s0 as w8.a_2,
            s1 as Function1<*, *>,
            composer,
            6,
            0,
        )
      }
      4 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // Lowercasing with Locale.ROOT keeps the result independent of the default locale, so a
        // country of US always gives us. The t1_2 in s1 is read on each pass and its value cast to
        // String?.
        val country = (s0 as Locale).country
        val code = country.lowercase(Locale.ROOT)
        I_2.f(
            code,
            (s1 as t1_2).value as String?,
            null,
            1.2f,
            composer,
            3072,
            4,
        )
      }
      5 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        val style = (s0 as Nb.q_2).i
        Nb.p_2.a(
            style,
            s1 as Function2<*, *, *>,
            composer,
            0,
        )
      }
      6 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        val chartBody = s0 as Function3<Any?, Any?, Any?, Any?>
        val scope = s1 as C_2
        chartBody.invoke(
            scope,
            composer,
            0,
        )
      }
      7 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // Kind 7 starts its node the same way as kinds 0 and 1, but with C.u_2.c as the measure
        // policy and the modifier built from s0. It emits the child from s1 through w.r_2.j, then
        // makes two s.u(false) calls, one for each s.Z above.
        val modifier = (s0 as p0_2).a(g0.m_2.c, 1f, true)
        val child = s1 as Function2<*, *, *>
        val s = composer as U.s_2
        s.Z(733328855)
        val measurePolicy = C.u_2.c(g0.a_2.a, false, s, 0)
        s.Z(-1323940314)
        val compositeKey = s.P
        val locals = s.p()
        val factory = C0.k_2.b
        val content = androidx.compose.ui.layout.a_2.k(modifier)
        if (s.a !is U.f_2) {
          U2.f_2.w2()
          throw NullPointerException()
        }
        s.c0()
        if (s.O) {
          s.o(factory)
        } else {
          s.l0()
        }
        H_2.A1(s, measurePolicy, C0.k_2.g)
        H_2.A1(s, locals, C0.k_2.f)
        val setKey = C0.k_2.j
        if (s.O || s.O() != compositeKey) {
          n1.i_2.r(compositeKey, s, compositeKey, setKey)
        }
        n1.i_2.u(s, content, s, 0, 2058660585)
        w.r_2.j(child, s, 0, false, true)
        s.u(false)
        s.u(false)
      }
      8 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // Kinds 8 and 9 differ only in the type s1 is cast to (Y0_2 here, j0_2 there) and in the
        // flags passed, 0 here and 6 in kind 9. The return value is dropped.
        val icon = s0 as Function3<Any?, Any?, Any?, Any?>
        val row = s1 as Y0_2
        icon.invoke(
            row,
            composer,
            0,
        )
      }
      9 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        val icon = s0 as Function3<Any?, Any?, Any?, Any?>
        val row = s1 as j0_2
        icon.invoke(
            row,
            composer,
            6,
        )
      }
      10 -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // s0 is the action; s1 must be a q0.b_2, which is wrapped by D9.u_2 and then by c0.d_2.b
        // under a fixed key to form the content argument.
        Z_2.a(
            s0 as Function0<*>,
            null,
            false,
            0f,
            false,
            null,
            c0.d_2
                .b(
                    composer,
                    843966959,
                    D9.u_2(s1 as q0.b_2, 2),
                ),
            composer,
            1572864,
            62,
        )
      }
      else -> {
        if ((changed and 11) == 2) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // MultiSlotLambda's kind 12 reaches this branch: s0 must be a four-argument function and
        // s1 an ae.b_2. The function receives the state's current n value (as Int?), its m value,
        // this composer and flags 0.
        val content = s0 as Function4<Any?, Any?, Any?, Any?, Any?>
        val state = (s1 as ae.e_2) as ae.b_2
        content.invoke(state.n.value as Int?, state.m.value, composer, 0)
      }
    }
  }
}
