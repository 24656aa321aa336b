/*
 * Holds up to five captured values for one of three composable bodies, each called with a scope, a
 * composer and change flags. Every body fills the scope's flag bits when the caller left them
 * clear, and may then return early before emitting anything. Kind 0 forwards to H_2.c with nested
 * content from N8.d_2, and kind 1 forwards the scope and captured values to c4.a_2.D0. Kind 2
 * reads an ae.b_2 state, remembers three callbacks on the composer and passes everything to
 * Bd.H_2.r, wrapping an optional label in a ContentLambda of kind 12.
 */
package app.ui.lambdas

import R.I0_2
import kotlin.jvm.internal.Lambda
import lc.H_2
import app.ui9.x0_2
import app.compose5.p0_2
import U.Z
import U.u
import U.E
import U.T
import U.O
import U.i0
import U.h
import U.i
import U.e
import U.a

/**
 * Three-argument composable lambda. Each public constructor fixes one [kind] and the values the
 * body of that kind reads.
 */
public class MultiSlotLambda private constructor(
    public val kind: Int,
    private val s0: Any?,
    private val s1: Any?,
    private val s2: Any?,
    private val s3: Any?,
    private val s4: Any?,
) : Lambda<Unit>(3), Function3<Any, Any, Any, Unit> {

  /**
   * Stores the two contents before the two actions in s1 to s4; kind 0 restores the given order
   * when it calls N8.d_2.
   */
  public constructor(
      state: H.e_2,
      firstContent: Function4<*, *, *, *, *>,
      firstAction: D.L_2,
      secondContent: Function4<*, *, *, *, *>,
      secondAction: D.L_2,
  ) : this(0, state, firstContent, secondContent, firstAction, secondAction)

  public constructor(
      action: Function0<*>,
      modifier: g0.p_2,
      content: Function3<*, *, *, *>,
      source: B.l_2,
      trailingContent: Function2<*, *, *>,
  ) : this(1, action, modifier, content, source, trailingContent)

  public constructor(
      orientation: p0_2,
      state: ae.e_2,
      label: Function4<*, *, *, *, *>?,
      config: Zd.d_2,
      style: be.d_2,
  ) : this(2, orientation, label, state, config, style)

  override fun invoke(p1: Any, p2: Any, p3: Any) {
    when (kind) {
      0 -> {
        val paddingValues = p1 as C.h0_2
        val composer = p2 as U.o_2
        var changed = (p3 as Number).toInt()
        // Mask 14 covers bits 1 to 3, the flags for the scope argument; when they are all clear
        // they become 4 if s.h(scope) is true, else 2. For example, changed 16 becomes 18 or 20,
        // and only 18 passes the (changed and 91) == 18 test that allows the early return.
        if ((changed and 14) == 0) {
          changed = changed or (if ((composer as U.s_2).h(paddingValues)) 4 else 2)
        }
        if ((changed and 91) == 18) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // The scope's flag bits move from bits 1 to 3 into bits 7 to 9, the slot of paddingValues
        // as third argument, and 48 is added: changed 20 gives (1280 and 896) or 48 = 304.
        H_2.c(
            s0 as H.K_2,
            androidx.compose.foundation.layout.d_2.c(g0.m_2.c, 1f),
            paddingValues,
            null,
            0,
            0f,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            c0.d_2.c(
                -480002384,
                N8.d_2(
                    s1 as Function4<*, *, *, *, *>,
                    s3 as D.L_2,
                    s2 as Function4<*, *, *, *, *>,
                    s4 as D.L_2,
                    1,
                ),
                composer,
            ),
            composer,
            ((changed shl 6) and 896) or 48,
            3072,
            8184,
        )
      }
      1 -> {
        val tileGroupScope = p1 as Kb.M0_2
        val composer = p2 as U.o_2
        var changed = (p3 as Number).toInt()
        if ((changed and 14) == 0) {
          changed = changed or (if ((composer as U.s_2).h(tileGroupScope)) 4 else 2)
        }
        if ((changed and 91) == 18) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        // Only the scope's bits, changed and 14, are passed on as flags.
        c4.a_2.D0(
            tileGroupScope, s0 as Function0<*>, s1 as g0.p_2, s2 as Function3<*, *, *, *>, s3 as B.l_2, s4 as Function2<*, *, *>, composer, changed and 14, 0,
        )
      }
      else -> {
        val boxScope = p1 as C.A_2
        val composer = p2 as U.o_2
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 14) == 0) changed or (if ((composer as U.s_2).h(boxScope)) 4 else 2) else changed) and 91) == 18) {
          val s = composer as U.s_2
          if (s.E()) {
            s.T()
            return
          }
        }
        val orientation = s0 as p0_2
        // Orientation ordinal 0 reads X0.a_2.h and ordinal 1 reads X0.a_2.i from the constraints
        // of the c_2 scope; any other ordinal throws G0.e_2.
        val maxConstraint: Int = when (orientation.ordinal) {
          0 -> X0.a_2.h((boxScope as androidx.compose.foundation.layout.c_2).b)
          1 -> X0.a_2.i((boxScope as androidx.compose.foundation.layout.c_2).b)
          else -> throw G0.e_2(0, 0)
        }
        val evenSpan: Float = maxConstraint.toFloat()
        val stateHolder = s2 as ae.e_2
        val state = stateHolder as ae.b_2
        val halfThumb = (state.a.value as Number).toFloat()
        val thumbOffset = (state.b.value as Number).toFloat()
        val showReachable = state.c.value as Boolean
        val isDragging = state.m.value as Boolean
        // With no label the content is null; otherwise the label and the state holder become a
        // ContentLambda of kind 12, whose last branch calls the label with the state's n and m
        // values.
        val label = s1 as Function4<*, *, *, *, *>?
        val labelContent =
            if (label != null) {
              c0.d_2
                  .b(
                      composer,
                      -460854724,
                      ContentLambda(12, label, stateHolder),
                  )
            } else {
              null
            }
        val s = composer as U.s_2
        // Each remembered value below is rebuilt only when its inputs change.
        s.Z(1806628514)
        // Boolean or does not short-circuit, so every input check runs on each pass. The callback
        // is rebuilt and stored through s.i0 when any input changed or when the stored value is
        // identical to U.n_2.a.
        val offsetChanged = s.h(stateHolder) or s.e(evenSpan)
        var onOffset = s.O()
        val empty = U.n_2.a
        if (offsetChanged || onOffset === empty) {
          onOffset = x0_2(stateHolder, evenSpan, 5)
          s.i0(onOffset)
        }
        val offsetCallback = onOffset as Function1<*, *>
        s.u(false)
        val draggableState = H_2.S(offsetCallback, s)
        // Dragging is enabled unless the config's j equals Zd.c_2.Disabled.
        val enabled = (s3 as Zd.d_2).j != Zd.c_2.Disabled
        s.Z(1806628938)
        val startChanged = s.h(stateHolder) or s.h(orientation) or s.e(evenSpan)
        var onStart = s.O()
        if (startChanged || onStart === empty) {
          onStart = ce.a_2(stateHolder, orientation, evenSpan, null)
          s.i0(onStart)
        }
        val dragStarted = onStart as Function3<*, *, *, *>
        s.u(false)
        s.Z(1806629358)
        val stopChanged = s.h(stateHolder)
        var onStop = s.O()
        if (stopChanged || onStop === empty) {
          onStop = I0_2(5, stateHolder, null)
          s.i0(onStop)
        }
        val dragStopped = onStop as Function3<*, *, *, *>
        s.u(false)
        val dragModifier =
            H_2.z(g0.m_2.c, draggableState, orientation, enabled, null, true, dragStarted, dragStopped, false, 136)
        Bd.H_2.r(
            orientation,
            halfThumb,
            thumbOffset,
            showReachable,
            isDragging,
            s4 as be.d_2,
            dragModifier,
            labelContent,
            null,
            s,
            0,
            256,
        )
      }
    }
  }
}
