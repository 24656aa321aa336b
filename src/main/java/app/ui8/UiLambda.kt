/*
 * Holds four untyped captured values and, when called with three arguments, picks one body by
 * caseIndex and runs it against the composer passed as the second argument. The three-argument
 * invoke runs cases 1, 2, 3, 5, 9 and 10 itself. It hands 4, 6, 7 and 8 to the overload taking
 * C.h0_2, and hands 0 and any other value to the overload taking K_2, casting the first argument
 * to match. Each body casts state, modifier, content and callback to the types that case expects,
 * so a wrong pairing of case and constructor arguments only fails, with ClassCastException, when
 * invoked. Most bodies read a value back from the composer, rebuild it when it is the sentinel in
 * emptyValue or when an h, i, j or f check on its inputs returns true, store it with i0, and pass
 * it on. Case 2 returns a modifier value, and every other path returns Unit.
 */
package app.ui8

import L.z0_2
import P.I0_2
import P.K0_2
import P.L0_2
import U.Y0_2
import U.t1_2
import kotlin.jvm.internal.Lambda
import app.ui8.K_2
import app.ui8.L_2
import app.ui8.U_2
import app.ui8.j_2
import app.ui8.r_2
import app.ui8.x_2
import app.ui9.D0_2
import app.design.ui.X0_2
import U.Z
import U.u
import U.v
import U.E
import U.T
import U.O
import U.i0
import U.h
import U.j
import U.f
import U.i
import U.g
import U.e
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a
import U.d

// Several composable lambda bodies share this class; caseIndex selects the one that runs.
@Suppress("UNCHECKED_CAST")
class UiLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in each invoke overload. Values 0 to 10 have their own branches in the
     * three-argument invoke. Any other value, negative ones included, goes to the K_2 overload and
     * lands in its else branch, the text-field body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * modifier, content, state and callback are untyped slots whose meaning changes per case: case
     * 10 reads modifier as g0.p_2, case 4 reads it as a String, and case 9 reads it as U.i0_2. The
     * cast inside each branch is the only rule for what a slot must hold.
     */
    @JvmField
    val modifier: Any?

    @JvmField
    val content: Any?

    @JvmField
    val state: Any?

    @JvmField
    val callback: Any?

    constructor(modifier: g0.p_2, content: D.L_2, state: e0.s_2, callback: Function1<Any?, Any?>) : super(3) {
        // This constructor always selects case 10, whose body casts the four slots back to exactly
        // the parameter types declared here, so it cannot produce a mismatched pairing.
        this.caseIndex = 10
        this.modifier = modifier
        this.content = content
        this.state = state
        this.callback = callback
    }

    /**
     * The caller chooses caseIndex and must pass slot values whose runtime types match the casts
     * in that case; nothing is checked here. Argument order is state, modifier, content, callback,
     * which differs from the order of the other constructor's parameters.
     */
    constructor(state: Any?, modifier: Any?, content: Any?, callback: Any?, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        this.state = state
        this.modifier = modifier
        this.content = content
        this.callback = callback
    }

    /**
     * p2 is always cast to U.o_2 and p3 to Number, so a p3 of another type throws
     * ClassCastException before any case body does real work. baseModifier starts as g0.m_2.c, and
     * only case 2 can replace it before returning it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        var baseModifier: g0.p_2 = g0.m_2.c
        // Values read back from the composer are compared with this sentinel by identity; a match
        // makes the branch build a fresh value and store it with i0.
        val emptyValue = U.n_2.a
        when (caseIndex) {
            0 -> {
                // The K_2 overload returns nothing, so Unit is returned here to satisfy the
                // Function3 result.
                invoke(p1 as K_2, p2 as U.o_2, (p3 as Number).toInt())
                return Unit
            }
            1 -> {
                val contentScope = p1 as d0.f_2
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as U.s_2
                composerImpl.Z(-1523807534)
                val sourceState = callback as t1_2
                // pinned is built from the scope in p1 and from the callback slot wrapped by D.s_2
                // with 2. Only the sentinel check guards it, so later passes reuse the first value
                // even if p1 or callback changes.
                var cachedPinned = composerImpl.O()
                if (cachedPinned === emptyValue) {
                    cachedPinned = F.D_2(contentScope, D.s_2(sourceState, 2))
                    composerImpl.i0(cachedPinned)
                }
                val pinned = cachedPinned as F.D_2
                // holder is derived from pinned through F.F_2 and, like pinned, is created only
                // when the value read back is the sentinel.
                var cachedHolder = n1.i_2.i(composerImpl, false, -1523807383)
                if (cachedHolder === emptyValue) {
                    cachedHolder = A0.n0_2(F.F_2(pinned))
                    composerImpl.i0(cachedHolder)
                }
                val holder = cachedHolder as A0.n0_2
                composerImpl.u(false)
                val optionalState = state as F.Q_2?
                composerImpl.Z(-1523807258)
                // A null state skips the b1.a_2.g call, but the Z call before it and the u(false)
                // after it still run on both paths.
                if (optionalState != null) {
                    b1.a_2.g(optionalState, pinned, holder, composerImpl, 512)
                }
                composerImpl.u(false)
                val targetModifier = modifier as g0.p_2
                composerImpl.Z(-1523806993)
                // wrappedContent is rebuilt when h(pinned) or j(innerContent) returns true. Both
                // checks always run because the Boolean `or` infix does not short-circuit, and the
                // composer expects every such check on every pass.
                val pinnedChanged = composerImpl.h(pinned)
                val innerContent = content as Function2<Any?, Any?, Any?>
                val invalid = pinnedChanged or composerImpl.j(innerContent)
                var cachedContent = composerImpl.O()
                if (invalid || cachedContent === emptyValue) {
                    cachedContent = app.compose5.X_2(4, pinned, innerContent)
                    composerImpl.i0(cachedContent)
                }
                val wrappedContent = cachedContent as Function2<Any?, Any?, Any?>
                composerImpl.u(false)
                // holder, the modifier slot and the cached wrapper are passed together, with 8 and
                // 0 passed as is.
                A0.k0_2.a(holder, targetModifier, wrappedContent, composerImpl, 8, 0)
                return Unit
            }
            2 -> {
                val inputModifier = p1 as g0.p_2
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as U.s_2
                // The animatable is created once, with 1.0f, and reused on later passes; the
                // effect built below receives it.
                var cachedAnimatable = n1.i_2.h(composerImpl, -84507373, -1201392830)
                if (cachedAnimatable === emptyValue) {
                    cachedAnimatable = u.f_2.a(1.0f)
                    composerImpl.i0(cachedAnimatable)
                }
                val animatable = cachedAnimatable as u.e_2
                composerImpl.u(false)
                val brush = state as n0.p_2
                // shouldDraw is 0 only for an n0.Z_2 whose a equals 16L; any other brush class, or
                // an n0.Z_2 with another a, gives 1.
                val shouldDraw = if (brush is n0.Z_2 && brush.a == 16L) 0 else 1
                val fieldState = modifier as L.n0_2
                // Three tests must all pass before a draw modifier is attached: fieldState.b() is
                // true, J0.F_2.c accepts textValue.b, and shouldDraw is 1. If any fails, the
                // branch returns baseModifier, still g0.m_2.c, instead of inputModifier.
                if (fieldState.b()) {
                    val textValue = content as Q0.C_2
                    if (J0.F_2.c(textValue.b) && shouldDraw != 0) {
                        val selection = J0.F_2(textValue.b)
                        composerImpl.Z(-1201392573)
                        val animatableChanged = composerImpl.j(animatable)
                        var cachedEffect = composerImpl.O()
                        // The effect captures animatable and a null, and is rebuilt only when
                        // j(animatable) returns true or the sentinel is read.
                        if (animatableChanged || cachedEffect === emptyValue) {
                            cachedEffect = z0_2(animatable, null)
                            composerImpl.i0(cachedEffect)
                        }
                        val effect = cachedEffect as Function2<Any?, Any?, Any?>
                        composerImpl.u(false)
                        // textValue.a and the selection built from textValue.b go with the effect
                        // to U.u_2.e, so the same pass that draws also registers the effect.
                        U.u_2.e(textValue.a, selection, effect, composerImpl)
                        composerImpl.Z(-1201392112)
                        val animatableChangedAgain = composerImpl.j(animatable)
                        val offsetMapping = callback as Q0.v_2
                        // The draw block depends on five inputs: animatable, offsetMapping,
                        // textValue, fieldState and brush. All five checks run each pass because
                        // `or` does not short-circuit, and any true result rebuilds the block
                        // through c.c_2 with trailing 1.
                        val invalid = animatableChangedAgain or composerImpl.j(offsetMapping) or
                            composerImpl.h(textValue) or composerImpl.j(fieldState) or composerImpl.h(brush)
                        var cachedDraw = composerImpl.O()
                        if (invalid || cachedDraw === emptyValue) {
                            cachedDraw = c.c_2(animatable, offsetMapping, textValue, fieldState, brush, 1)
                            composerImpl.i0(cachedDraw)
                        }
                        val drawBlock = cachedDraw as Function1<Any?, Any?>
                        composerImpl.u(false)
                        // inputModifier from p1 is wrapped here, so on this path the result keeps
                        // what the caller passed.
                        baseModifier = androidx.compose.ui.draw.a_2.f(inputModifier, drawBlock)
                    }
                }
                composerImpl.u(false)
                return baseModifier
            }
            3 -> {
                val innerContent = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as U.o_2
                val changed = (p3 as Number).toInt()
                // dirty records p1 in bits 1 and 2. When both are clear, 4 is ORed in if
                // j(innerContent) is true and 2 otherwise. For example, changed 16 with j false
                // gives 18, and 18 and 0x13 is 18, so the E() test may return early. With j true
                // it gives 20, 20 and 0x13 is 16, and the body runs.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as U.s_2).j(innerContent)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as U.s_2
                    // The early return needs both the bit pattern above and E() returning true;
                    // T() is then called and nothing else in the case runs.
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                androidx.lifecycle.l0_2.v(state)
                androidx.lifecycle.l0_2.v(modifier)
                val visible = io.ktor.utils.io.I_2.B(null, null)
                val durationMillis: Int
                // visible sets the duration for both alpha and scale: 150 when true, 75 when
                // false.
                if (visible) {
                    durationMillis = 150
                } else {
                    durationMillis = 75
                }
                val delayMillis: Int
                // The delay is 75 only when visible is true and content holds a count of non-null
                // items other than one. For example, [a, null] has one non-null item and gives 0,
                // while [a, b] or an empty list gives 75. When visible is false the delay is
                // always 0.
                if (visible) {
                    val items = content as List<*>
                    // The capacity is items.size, the most the filter can keep; indexed access
                    // assumes content is a List.
                    val nonNullItems = ArrayList<Any?>(items.size)
                    val size = items.size
                    for (index in 0 until size) {
                        val item = items[index]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    if (nonNullItems.size != 1) {
                        delayMillis = 75
                    } else {
                        delayMillis = 0
                    }
                } else {
                    delayMillis = 0
                }
                val alphaEasing = app.ui9.H_2.d
                // alphaSpec and scaleSpec share duration and delay and differ only in easing,
                // H_2.d here and H_2.a for scale.
                val alphaSpec = D0_2(durationMillis, delayMillis, alphaEasing)
                val composerImpl = composer as U.s_2
                composerImpl.Z(-208580978)
                androidx.lifecycle.l0_2.v(state)
                // j(null) and j(targetState) both run; either being true rebuilds onFinished,
                // which P.s_2 builds with 3, a null and targetState.
                val nullChanged = composerImpl.j(null)
                val targetState = callback as P.g0_2
                val finishInvalid = composerImpl.j(targetState) or nullChanged
                androidx.lifecycle.l0_2.v(state)
                var cachedFinish = composerImpl.O()
                if (finishInvalid || cachedFinish === emptyValue) {
                    cachedFinish = P.s_2(3, null, targetState)
                    composerImpl.i0(cachedFinish)
                }
                val onFinished = cachedFinish as Function0<Any?>
                composerImpl.u(false)
                composerImpl.Z(1016418159)
                composerImpl.Z(-731819775)
                var cachedAlpha = composerImpl.O()
                if (cachedAlpha === emptyValue) {
                    // The start value is chosen from visible only when the animatable is first
                    // created: 0.0f when visible, 1.0f when not. Later changes of visible reach
                    // the effect below instead of resetting this value.
                    cachedAlpha = u.f_2.a(if (!visible) 1.0f else 0.0f)
                    composerImpl.i0(cachedAlpha)
                }
                val alphaAnimatable = cachedAlpha as u.e_2
                composerImpl.u(false)
                composerImpl.Z(-731819697)
                // The alpha effect is rebuilt when any of four checks returns true: the
                // animatable, visible through i, the spec, or onFinished. K0_2 receives all four
                // plus a null.
                val alphaInvalid = composerImpl.j(alphaAnimatable) or composerImpl.i(visible) or
                    composerImpl.j(alphaSpec) or composerImpl.j(onFinished)
                var cachedAlphaEffect = composerImpl.O()
                if (alphaInvalid || cachedAlphaEffect === emptyValue) {
                    cachedAlphaEffect = K0_2(alphaAnimatable, visible, alphaSpec, onFinished, null)
                    composerImpl.i0(cachedAlphaEffect)
                }
                val alphaEffect = cachedAlphaEffect as Function2<Any?, Any?, Any?>
                composerImpl.u(false)
                // visible and the cached effect go to U.u_2.d, the same call later used for the
                // scale effect, so both animations take the same Boolean.
                U.u_2.d(visible, alphaEffect, composerImpl)
                // alphaState is taken from the animatable's c; its b.value becomes the layer alpha
                // below.
                val alphaState = alphaAnimatable.c
                composerImpl.u(false)
                val scaleEasing = app.ui9.H_2.a
                val scaleSpec = D0_2(durationMillis, delayMillis, scaleEasing)
                composerImpl.Z(2003504988)
                composerImpl.Z(-684820647)
                var cachedScale = composerImpl.O()
                if (cachedScale === emptyValue) {
                    // Scale starts at 0.8f when visible and 1.0f when not, and, like alpha, this
                    // start value is fixed when the animatable is first created.
                    cachedScale = u.f_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.i0(cachedScale)
                }
                val scaleAnimatable = cachedScale as u.e_2
                composerImpl.u(false)
                composerImpl.Z(-684820567)
                // Only three checks guard the scale effect, because L0_2 receives no finish
                // callback, unlike the alpha effect.
                val scaleInvalid = composerImpl.j(scaleAnimatable) or composerImpl.i(visible) or
                    composerImpl.j(scaleSpec)
                var cachedScaleEffect = composerImpl.O()
                if (scaleInvalid || cachedScaleEffect === emptyValue) {
                    cachedScaleEffect = L0_2(scaleAnimatable, visible, scaleSpec, null)
                    composerImpl.i0(cachedScaleEffect)
                }
                val scaleEffect = cachedScaleEffect as Function2<Any?, Any?, Any?>
                composerImpl.u(false)
                U.u_2.d(visible, scaleEffect, composerImpl)
                val scaleState = scaleAnimatable.c
                composerImpl.u(false)
                // The scale value is passed as both the first and the second float, and alpha as
                // the third. Each value goes through a Number cast, so a non-Number value throws
                // ClassCastException. 131064 is passed unchanged.
                val layerModifier = androidx.compose.ui.graphics.a_2.u(
                    baseModifier,
                    (scaleState.b.value as Number).toFloat(),
                    (scaleState.b.value as Number).toFloat(),
                    (alphaState.b.value as Number).toFloat(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    131064,
                )
                composerImpl.Z(-208580048)
                androidx.lifecycle.l0_2.v(state)
                // The semantics function from I0_2(0) is rebuilt only when j(null) returns true or
                // the sentinel is read; it is combined with layerModifier by H0.l_2.a with false.
                val nullChangedAgain = composerImpl.j(null)
                androidx.lifecycle.l0_2.v(state)
                var cachedSemantics = composerImpl.O()
                if (nullChangedAgain || cachedSemantics === emptyValue) {
                    cachedSemantics = I0_2(0)
                    composerImpl.i0(cachedSemantics)
                }
                val semantics = cachedSemantics as Function1<Any?, Any?>
                composerImpl.u(false)
                val boxModifier = H0.l_2.a(layerModifier, false, semantics)
                // Box node
                composerImpl.Z(733328855)
                val measurePolicy = C.u_2.c(g0.a_2.a, false, composerImpl, 0)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = C0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                // If the composer's a field is not a U.f_2, U2.f_2.w2() is called and a
                // NullPointerException follows if that call returns, so no node is created.
                if (composerImpl.a !is U.f_2) {
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // The O field chooses between o(factory) and l0(); exactly one of them runs on
                // each pass.
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                // The key hash is written when the O field is set, or when the value read back by
                // O() differs from compositeKeyHash.
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                n1.i_2.u(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // dirty and 0xe keeps bits 1 to 3, which hold the innerContent status computed at
                // the top of the case, and passes them with innerContent.
                n1.i_2.t(dirty and 0xe, innerContent, composerImpl, false, true)
                composerImpl.u(false)
                composerImpl.u(false)
                return Unit
            }
            4 -> {
                invoke(p1 as C.h0_2, p2 as U.o_2, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                // p1 is the page number. When bits 1 to 3 of changed are clear, f(page) decides
                // whether 4 or 2 is ORed in. For example, changed 16 with f false gives 18, and 18
                // and 0x5b is 18, so a skip is possible. With f true it gives 20, and 20 and 0x5b
                // is 16.
                val page = (p1 as Number).toInt()
                val composer = p2 as U.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) {
                        changed or (if ((composer as U.s_2).f(page)) 4 else 2)
                    } else {
                        changed
                    }) and 0x5b) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val composerImpl: U.s_2
                // Page 1 builds a column, page 2 calls U2.f_2.H with state's b, and page 3 calls
                // c4.a_2.Q with content from j_2(state, 15). Any other page only makes a Z call,
                // so every page reaches the shared u(false) at the end.
                if (page != 1) {
                    if (page != 2) {
                        composerImpl = composer as U.s_2
                        if (page != 3) {
                            composerImpl.Z(-735872509)
                        } else {
                            composerImpl.Z(-736592732)
                            // The content lambda is wrapped through c0.d_2.c with a fixed key, and
                            // state cast to H8.t_2 is captured by j_2 with 15.
                            c4.a_2.Q(
                                androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                                c0.d_2.c(-513029693, j_2(state as H8.t_2, 15), composerImpl),
                                composerImpl,
                                54,
                                0,
                            )
                        }
                    } else {
                        composerImpl = composer as U.s_2
                        composerImpl.Z(-736847335)
                        U2.f_2.H(
                            (state as H8.t_2).b,
                            null,
                            androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                            null,
                            composerImpl,
                            440,
                            2040,
                        )
                    }
                } else {
                    composerImpl = composer as U.s_2
                    composerImpl.Z(-738066658)
                    val horizontalAlignment = g0.a_2.C
                    val arrangement = C.p_2.f
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    // On page 1 the modifier slot must hold an H8.f_2, and content and callback
                    // must each hold a c.l_2.
                    val screenState = modifier as H8.f_2
                    val firstAction = content as c.l_2
                    val secondAction = callback as c.l_2
                    // Column node
                    composerImpl.Z(-483455358)
                    val measurePolicy = C.B_2.a(arrangement, horizontalAlignment, composerImpl, 54)
                    composerImpl.Z(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val factory = C0.k_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                    if (composerImpl.a !is U.f_2) {
                        U2.f_2.w2()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(factory)
                    } else {
                        composerImpl.l0()
                    }
                    Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                    Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                    val setCompositeKeyHash = C0.k_2.j
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    n1.i_2.u(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                    // The first child gets A0.A_2.S applied to C.D_2.a, the d_2.d modifier and
                    // 1.0f; the integer and the two zeros are passed unchanged.
                    Ue.e_2.l(
                        2131886091,
                        0,
                        0,
                        composerImpl,
                        A0.A_2.S(C.D_2.a, androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 1.0f),
                    )
                    // onAction is read from screenState.c on each pass. The two actions are
                    // wrapped by B8.q_2 with different trailing numbers, 3 and 4.
                    val onAction = screenState.c
                    Ue.e_2.U(
                        androidx.compose.foundation.layout.d_2.q(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f),
                            null,
                            3,
                        ),
                        B8.q_2(firstAction, 3),
                        B8.q_2(secondAction, 4),
                        onAction,
                        composerImpl,
                        6,
                        0,
                    )
                    // This call follows the children, as in the other node-building branches. The
                    // u(false) after the if/else pairs with the Z call each page makes first.
                    n1.i_2.w(composerImpl, false, true, false, false)
                }
                composerImpl.u(false)
                return Unit
            }
            6 -> {
                invoke(p1 as C.h0_2, p2 as U.o_2, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                invoke(p1 as C.h0_2, p2 as U.o_2, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                invoke(p1 as C.h0_2, p2 as U.o_2, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                val image = p1 as n0.D_2?
                val composer = p2 as U.o_2
                (p3 as Number).toInt()
                // fallbackImage is read before the null test, so state must be an h9.l_2 even when
                // image is non-null.
                val fallbackImage = (state as h9.l_2).a
                // A non-null image is drawn directly. The fallback is used only when image is null
                // and state's a is not null. When both are null, only a Z call and its u(false)
                // run.
                if (image != null) {
                    val composerImpl = composer as U.s_2
                    composerImpl.Z(-1316851264)
                    androidx.compose.foundation.a_2.e(
                        image,
                        androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                        null,
                        composerImpl,
                        440,
                        248,
                    )
                    composerImpl.u(false)
                } else {
                    val composerImpl = composer as U.s_2
                    if (fallbackImage != null) {
                        composerImpl.Z(-1316594305)
                        // modifier must hold a U.i0_2 whose value is a Boolean; otherwise the cast
                        // on the next line throws ClassCastException.
                        val flagState: t1_2 = modifier as U.i0_2
                        val flag = flagState.value as Boolean
                        val imageModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                        composerImpl.Z(-1012297327)
                        val firstState = content as U.i0_2
                        // onDismiss and onResult are created once and never rebuilt, even if
                        // firstState, secondState or flagState change later; only the sentinel
                        // check guards them.
                        var cachedDismiss = composerImpl.O()
                        if (cachedDismiss === emptyValue) {
                            cachedDismiss = L.q_2(firstState, 2)
                            composerImpl.i0(cachedDismiss)
                        }
                        val onDismiss = cachedDismiss as Function0<Any?>
                        composerImpl.u(false)
                        composerImpl.Z(-1012293559)
                        val secondState = callback as U.i0_2
                        var cachedResult = composerImpl.O()
                        if (cachedResult === emptyValue) {
                            // F8.F_2 is built here with secondState, firstState, flagState and 4.
                            // The padding overload builds the same class with 3 and other
                            // captures.
                            cachedResult = F8.F_2(secondState, firstState, flagState, 4)
                            composerImpl.i0(cachedResult)
                        }
                        val onResult = cachedResult as Function1<Any?, Any?>
                        composerImpl.u(false)
                        i6.b_2.Z(fallbackImage, imageModifier, flag, onDismiss, onResult, composerImpl, 27704, 0)
                    } else {
                        composerImpl.Z(-1316076326)
                    }
                    composerImpl.u(false)
                }
                return Unit
            }
            10 -> {
                val devices = p1 as e0.s_2
                val composer = p2 as U.o_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) {
                        // The test is written the other way round here: h(devices) false ORs in 2
                        // and true ORs in 4, matching the other branches.
                        changed or (if (!(composer as U.s_2).h(devices)) 2 else 4)
                    } else {
                        changed
                    }) and 0x5b) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // p1 is used only for this emptiness test. An empty p1 shows U2.f_2.i0 with the
                // modifier slot. Otherwise the list items come from the state slot, not from p1.
                val empty = devices.isEmpty()
                val composerImpl = composer as U.s_2
                if (empty) {
                    composerImpl.Z(-417321686)
                    U2.f_2.i0(modifier as g0.p_2, composerImpl, 0, 0)
                } else {
                    composerImpl.Z(-417211357)
                    val arrangement = C.p_2.c
                    val listModifier = modifier as g0.p_2
                    val listState = content as D.L_2
                    composerImpl.Z(2064757179)
                    val itemsState = state as e0.s_2
                    val itemsChanged = composerImpl.h(itemsState)
                    val onSelect = callback as Function1<Any?, Any?>
                    val invalid = itemsChanged or composerImpl.h(onSelect)
                    var cachedItems = composerImpl.O()
                    if (invalid || cachedItems === emptyValue) {
                        // listContent is rebuilt when h(itemsState) or h(onSelect) returns true;
                        // V8.d_2 receives 10 followed by both values.
                        cachedItems = V8.d_2(10, itemsState, onSelect)
                        composerImpl.i0(cachedItems)
                    }
                    val listContent = cachedItems as Function1<Any?, Any?>
                    composerImpl.u(false)
                    // listState from the content slot goes in second position, and 24576 and 236
                    // are passed unchanged.
                    D.n_2.a(
                        listModifier,
                        listState,
                        null,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        listContent,
                        composerImpl,
                        24576,
                        236,
                    )
                }
                composerImpl.u(false)
                return Unit
            }
            else -> {
                invoke(p1 as K_2, p2 as U.o_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Receives caseIndex 4, 6 and 7, plus 8 and any other value through the default branch. Every
     * branch applies paddingValues to a modifier before building its content. topStart and
     * baseModifier are read once at the top.
     */
    fun invoke(paddingValues: C.h0_2, composer: U.o_2, changed: Int) {
        val topStart = g0.a_2.a
        val baseModifier = g0.m_2.c
        when (caseIndex) {
            4 -> {
                // Case 4 tests with bits 6 and mask 0x13, while cases 6, 7 and the default use 0xe
                // and 0x5b. For example, changed 0 with h true gives 4, and 4 and 0x13 is 0, so
                // the body runs.
                if (((if ((changed and 6) == 0) {
                        changed or (if ((composer as U.s_2).h(paddingValues)) 4 else 2)
                    } else {
                        changed
                    }) and 0x13) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Case 4 pads the bare baseModifier, without the d_2.c call that cases 6, 7 and
                // the default apply first.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, paddingValues)
                val firstText = state as String
                val secondText = modifier as String
                val values = content as Array<Any?>
                val indexState = callback as U.h0_2
                val composerImpl = composer as U.s_2
                // Box node
                composerImpl.Z(733328855)
                val measurePolicy = C.u_2.c(topStart, false, composerImpl, 0)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = C0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (composerImpl.a !is U.f_2) {
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                n1.i_2.u(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // The index comes from callback cast to U.h0_2 and then to Y0_2; an index outside
                // values throws ArrayIndexOutOfBoundsException. The selected element goes last,
                // after the two strings.
                M2.I_2.p0(firstText, secondText, composerImpl, values[(indexState as Y0_2).i()])
                n1.i_2.w(composerImpl, false, true, false, false)
                return
            }
            6 -> {
                if (((if ((changed and 0xe) == 0) {
                        changed or (if ((composer as U.s_2).h(paddingValues)) 4 else 2)
                    } else {
                        changed
                    }) and 0x5b) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    paddingValues,
                )
                // In case 6, state must hold a Ga.b_2, modifier an i8.l_2, content a Bd.F_2 and
                // callback a Q8.c_2.
                val captureController = state as Ga.b_2
                val screenModel = modifier as i8.l_2
                val scope = content as Bd.F_2
                val handler = callback as Q8.c_2
                val composerImpl = composer as U.s_2
                // Column node
                composerImpl.Z(-483455358)
                val measurePolicy = C.B_2.a(C.p_2.c, g0.a_2.B, composerImpl, 0)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = C0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (composerImpl.a !is U.f_2) {
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                n1.i_2.u(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // The controller goes in first, then a modifier, an X_2 built with 24, scope and
                // handler, and content from j_2(screenModel, 17). The X_2 is built fresh on each
                // pass, not stored.
                dev.shreyaspatil.capturable.a_2.a(
                    captureController,
                    A0.A_2.S(C.D_2.a, androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 1.0f),
                    app.compose5.X_2(24, scope, handler),
                    c0.d_2.c(-1674152261, j_2(screenModel, 17), composerImpl),
                    composerImpl,
                    3080,
                    0,
                )
                val fillModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                // screenModel is used a second time here, after the capturable call, with the
                // d_2.d modifier, 70 and 0.
                y6.g_2.m(fillModifier, screenModel, composerImpl, 70, 0)
                n1.i_2.w(composerImpl, false, true, false, false)
                return
            }
            7 -> {
                if (((if ((changed and 0xe) == 0) {
                        changed or (if ((composer as U.s_2).h(paddingValues)) 4 else 2)
                    } else {
                        changed
                    }) and 0x5b) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    paddingValues,
                )
                // The slot layout differs from case 6: state holds an X0_2, and the controller
                // sits in modifier rather than state.
                val sheetState = state as X0_2
                val captureController = modifier as Ga.b_2
                val firstModel = content as S8.c_2
                val secondModel = callback as S8.l_2
                val composerImpl = composer as U.s_2
                // Box node
                composerImpl.Z(733328855)
                val measurePolicy = C.u_2.c(topStart, false, composerImpl, 0)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = C0.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.k(paddedModifier)
                if (composerImpl.a !is U.f_2) {
                    U2.f_2.w2()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                    n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                n1.i_2.u(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                // All four slots go to U_2 with 4 and are wrapped by c0.d_2.c as content for
                // c4.a_2.Q, the same call page 3 of case 5 makes.
                c4.a_2.Q(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    c0.d_2.c(
                        -1635730870,
                        U_2(sheetState, captureController, firstModel, secondModel, 4),
                        composerImpl,
                    ),
                    composerImpl,
                    54,
                    0,
                )
                n1.i_2.w(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // The default branch builds no node of its own. It passes composer unchanged, and
                // hands the padded modifier to O4.t_2.b.
                if (((if ((changed and 0xe) == 0) {
                        changed or (if ((composer as U.s_2).h(paddingValues)) 4 else 2)
                    } else {
                        changed
                    }) and 0x5b) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f),
                    paddingValues,
                )
                // state must hold an O4.x_2. modifier and callback are both Function1 values, and
                // they enter F8.F_2 in reverse order, callback before modifier. That F8.F_2 is
                // built fresh on every pass.
                val navController = state as O4.x_2
                val firstHandler = modifier as Function1<Any?, Any?>
                val scope = content as Bd.F_2
                val secondHandler = callback as Function1<Any?, Any?>
                O4.t_2.b(
                    navController,
                    paddedModifier,
                    false,
                    null,
                    F8.F_2(3, scope, secondHandler, firstHandler),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    492,
                )
                return
            }
        }
    }

    /**
     * Receives caseIndex 0 and every value that has no branch elsewhere. The else branch never
     * reads scope or changed.
     */
    fun invoke(scope: K_2, composer: U.o_2, changed: Int) {
        val emptyValue = U.n_2.a
        when (caseIndex) {
            0 -> {
                if (((if ((changed and 6) == 0) {
                        // Bit 3 of changed picks the check: h(scope) when it is clear, j(scope)
                        // when it is set. For example, changed 8 with j true gives 12, and 12 and
                        // 0x13 is 0, so the body runs.
                        changed or (if (if ((changed and 8) == 0) (composer as U.s_2).h(scope) else (composer as U.s_2).j(scope)) 4 else 2)
                    } else {
                        changed
                    }) and 0x13) == 18
                ) {
                    val composerImpl = composer as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = composer as U.s_2
                composerImpl.Z(-1087670894)
                val stateList = state as e0.s_2
                // The effect is rebuilt when h(stateList), j(modifier) or j(rootScope) returns
                // true; all three checks run because `or` does not short-circuit.
                val keyChanged = composerImpl.h(stateList) or composerImpl.j(modifier)
                val rootScope = content as x_2
                val invalid = keyChanged or composerImpl.j(rootScope)
                var cachedEffect = composerImpl.O()
                if (invalid || cachedEffect === emptyValue) {
                    cachedEffect = c.f_2(stateList, modifier, rootScope, 1)
                    composerImpl.i0(cachedEffect)
                }
                val disposableEffect = cachedEffect as Function1<Any?, Any?>
                composerImpl.u(false)
                U.u_2.a(scope, disposableEffect, composerImpl)
                // rootScope.d is written on every pass, keyed by the modifier slot, with scope's a
                // after casting scope to L_2. A repeated key replaces the earlier entry, and a
                // scope that is not an L_2 throws ClassCastException.
                val sizeMap = rootScope.d as MutableMap<Any?, Any?>
                sizeMap.put(modifier, (scope as L_2).a)
                composerImpl.Z(-1087670502)
                var cachedScope = composerImpl.O()
                if (cachedScope === emptyValue) {
                    // contentScope is a single r_2 created once and reused. It is passed with the
                    // modifier slot, the composer and 0 to the Function4 held in callback.
                    cachedScope = r_2()
                    composerImpl.i0(cachedScope)
                }
                val contentScope = cachedScope as r_2
                composerImpl.u(false)
                (callback as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope, modifier, composerImpl, 0)
                return
            }
            else -> {
                // options is built anew on every pass from 2, 1, 3 and 50 and is not stored in the
                // composer.
                val options = L.m0_2(2, 1, 3, 50)
                val fillModifier = androidx.compose.foundation.layout.d_2.d(g0.m_2.c, 1.0f)
                val focusRequester = state as l0.n_2
                // The focusRequester from the state slot is attached to the fill modifier, and the
                // same object is the first argument of the focus effect at the end.
                val focusedModifier = androidx.compose.ui.focus.a_2.k(fillModifier, focusRequester)
                val text = modifier as String
                val onTextChange = content as Function1<Any?, Any?>
                val firstSlot = C9.l_2.a
                val secondSlot = C9.l_2.b
                val composerImpl = composer as U.s_2
                composerImpl.Z(417806278)
                val textChangeChanged = composerImpl.h(onTextChange)
                val onSubmit = callback as Function1<Any?, Any?>
                // onAction depends on both handlers: when either h check returns true, it is
                // rebuilt as C9.c_2 with the two handlers and 0.
                val invalid = textChangeChanged or composerImpl.h(onSubmit)
                var cachedAction = composerImpl.O()
                if (invalid || cachedAction === emptyValue) {
                    cachedAction = C9.c_2(onTextChange, onSubmit, 0)
                    composerImpl.i0(cachedAction)
                }
                val onAction = cachedAction as Function0<Any?>
                composerImpl.u(false)
                // By position, text and onTextChange are first and second, firstSlot tenth,
                // secondSlot twelfth, onAction thirteenth and options fourteenth. The trailing
                // 805306368, 48 and 1033720 are passed unchanged.
                i6.b_2.M(
                    text,
                    onTextChange,
                    focusedModifier,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    firstSlot,
                    null,
                    secondSlot,
                    onAction,
                    options,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    805306368,
                    48,
                    1033720,
                )
                composerImpl.Z(417816160)
                var cachedFocus = composerImpl.O()
                if (cachedFocus === emptyValue) {
                    // The focus effect is built once, with focusRequester and a null, and is then
                    // handed to U.u_2.d together with focusRequester.
                    cachedFocus = C9.d_2(focusRequester, null)
                    composerImpl.i0(cachedFocus)
                }
                val requestFocus = cachedFocus as Function2<Any?, Any?, Any?>
                composerImpl.u(false)
                U.u_2.d(focusRequester, requestFocus, composerImpl)
                return
            }
        }
    }
}
