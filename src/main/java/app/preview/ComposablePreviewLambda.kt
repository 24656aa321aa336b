/*
 * Chooses one fixed piece of Compose UI content by an index set at construction: the companion
 * object builds one shared instance per index 0 to 29, and invoke switches on that index each time
 * it is called. Every branch first runs the same skip check on the flag bits in p2 and may return
 * before emitting anything. Most branches then make a single call: a button from ButtonComponents,
 * c4.a_2.X fed by n1.i_2.p, c4.a_2.C0 with a literal string, or TopBars.topBar. Branches 8 and 26
 * instead run a fixed sequence of composer calls by hand, and branch 28 and the else branch pass
 * C.L_2.c output and a side constant to C.I_2. Calls share nothing except the immutable index and
 * the modifier read from g0.m_2.c.
 */
package app.preview
import U.Z
import U.u
import U.v
import U.E
import U.T
import U.O
import U.g
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a
import U.d

/**
 * Each instance fixes one index at construction and invoke dispatches on it every time, so two
 * instances with the same index behave identically.
 */
class ComposablePreviewLambda(
    @JvmField val index: Int,
) : Function2<U.o_2, Int, Unit> {
    /**
     * p1 is the composer handed to every emitted call and p2 carries the flag bits the skip check
     * masks; no field other than index is read, and none is written.
     */
    override fun invoke(
        p1: U.o_2,
        p2: Int,
    ) {
        // Read once before the when and used by branches 0, 1, 8 and 26; branch 11 passes null in
        // the modifier position instead.
        val modifier = g0.m_2.c
        when (this.index) {
            // The mask 0xb keeps only the bits worth 1, 2 and 8 of p2, so the test passes for p2 =
            // 2 and p2 = 6 (6 and 11 = 2) but fails for p2 = 3 or p2 = 10 (10 and 11 = 10), and
            // then the content below is always emitted.
            0 -> {
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((p2 and 0xb) == 2) {
                    // This cast runs only when the masked flags equal 2; if p1 is not a U.s_2 it
                    // throws ClassCastException before E() is consulted.
                    val composerImpl = p1 as U.s_2
                    // When E() returns false the branch falls through to the button call even
                    // though the masked flags were 2.
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Takes the icon first, then the modifier passed through layout.d_2.d with 1.0f,
                // null and the label; the trailing 3126 and 4 match branch 1, while branch 26
                // calls primaryButton with 3078 and 4.
                ButtonComponents.primaryButton(
                    ListChoiceIcons.primaryButtonIcon,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    ButtonLabels.primaryLabel,
                    p1,
                    3126,
                    4
                )
            }

            // Same call shape as branch 0, including 3126 and 4, but through c4.a_2.v with the
            // outlined icon and label.
            1 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.v(
                    ListChoiceIcons.outlinedButtonIcon,
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    ButtonLabels.outlinedLabel,
                    p1,
                    3126,
                    4
                )
            }

            // Emits nothing on any path: there is no return after T(), but nothing follows it
            // either; branches 12, 16 to 19, 23 and 27 are identical to this one.
            2 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                    }
                }
            }

            3 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Unlike the cast in the skip check, this one runs on every call that reaches
                // here, so p1 must be a U.s_2 for any content to be emitted.
                val composerImpl = p1 as U.s_2
                // n1.i_2.p gets the composer twice around two integer constants and false, and its
                // result is the first argument to c4.a_2.X, followed by three nulls, 0L, the
                // composer, 56 and 28; branches 4, 6 and 10 repeat this shape, and branch 6 uses
                // exactly these constants.
                c4.a_2.X(
                    n1.i_2.p(
                        composerImpl,
                        151562284,
                        2131231032,
                        composerImpl,
                        false
                    ),
                    null,
                    null,
                    null,
                    0L,
                    p1,
                    56,
                    28
                )
            }

            4 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = p1 as U.s_2
                // The pair -579076300 and 2131231093 is the same one branch 8 uses around its
                // kotlin.jvm.internal.l_2.v call.
                c4.a_2.X(
                    n1.i_2.p(
                        composerImpl,
                        -579076300,
                        2131231093,
                        composerImpl,
                        false
                    ),
                    null,
                    null,
                    null,
                    0L,
                    p1,
                    56,
                    28
                )
            }

            5 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // The literal is the only argument that differs between the C0 calls ending in 6,
                // 0, 262142: branches 5, 9, 13, 15, 20 and 22 pass this same text, 7 and 21 share
                // theirs, and 14 and 24 each have their own.
                c4.a_2.C0(
                    "ListChoice title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            6 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = p1 as U.s_2
                c4.a_2.X(
                    n1.i_2.p(
                        composerImpl,
                        151562284,
                        2131231032,
                        composerImpl,
                        false
                    ),
                    null,
                    null,
                    null,
                    0L,
                    p1,
                    56,
                    28
                )
            }

            7 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "Further description", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            8 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Row holding a leading item, a spacer and an icon
                val verticalAlignment = g0.a_2.z
                val composerImpl = p1 as U.s_2
                // Runs the same order as branch 26 and ContentBoxLambda: Z with a key, a measure
                // policy, Z(-1323940314), P and p(), then c0(), the O branch, the two A1 calls,
                // the hash check and n1.i_2.u; only the first key, the policy source and the
                // modifier differ.
                composerImpl.Z(693286680)
                // C.o0_2.a takes C.p_2.a, the value from g0.a_2.z, the composer and 48; its result
                // is later passed to the first Bd.H_2.A1 call.
                val measurePolicy = C.o0_2.a(
                    C.p_2.a,
                    verticalAlignment,
                    composerImpl,
                    48
                )
                composerImpl.Z(-1323940314)
                // P is read before c0() and the branch on O, and is the value compared and passed
                // on in the hash check further down.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = C0.k_2.b
                val layoutContent = androidx.compose.ui.layout.a_2.k(modifier)
                // If the composer's a field is not a U.f_2, U2.f_2.w2() is called and execution
                // then continues into c0().
                if (composerImpl.a !is U.f_2) {
                    U2.f_2.w2()
                }
                composerImpl.c0()
                // When O is true, o() receives the constructor from C0.k_2.b; when false, l0()
                // runs instead; the two Bd.H_2.A1 calls follow on both paths.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.l0()
                }
                Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                // n1.i_2.r runs when O is true, or when io.ktor.utils.io.I_2.B(O(), hash) returns
                // false; with O false and B returning true, it is skipped.
                if (composerImpl.O || !io.ktor.utils.io.I_2.B(composerImpl.O(), compositeKeyHash)) {
                    n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Receives layoutContent built from the plain modifier; the children below all
                // come after this call.
                n1.i_2.u(composerImpl, layoutContent, composerImpl, 0, 2058660585)
                // Children follow in this order: leadingItem with 1, 6, 2, then the layout.a_2.d
                // call with d_2.o(modifier, 8), then the X call.
                ListChoiceParts.leadingItem(1, 6, 2, composerImpl, null)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.o(modifier, 8),
                    composerImpl
                )
                // Same key and number that branch 4 hands to n1.i_2.p; here Z, l_2.v and u(false)
                // appear inline, and the result goes to c4.a_2.X with the same 56 and 28 as the
                // other X calls.
                composerImpl.Z(-579076300)
                val painter = kotlin.jvm.internal.l_2.v(
                    2131231093,
                    composerImpl
                )
                composerImpl.u(false)
                c4.a_2.X(
                    painter,
                    null,
                    null,
                    null,
                    0L,
                    composerImpl,
                    56,
                    28
                )
                // The closing n1.i_2.w call uses false, true, false, false, the same arguments as
                // at the end of branch 26.
                n1.i_2.w(composerImpl, false, true, false, false)
            }

            9 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "ListChoice title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            10 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = p1 as U.s_2
                // The pair -442124720 and 2131231074 appears only in this branch.
                c4.a_2.X(
                    n1.i_2.p(
                        composerImpl,
                        -442124720,
                        2131231074,
                        composerImpl,
                        false
                    ),
                    null,
                    null,
                    null,
                    0L,
                    p1,
                    56,
                    28
                )
            }

            11 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Unlike branches 0 and 1, the modifier slot gets null, and the trailing pair is
                // 3078 and 6.
                ButtonComponents.secondaryButton(
                    ListChoiceIcons.secondaryButtonIcon,
                    null,
                    null,
                    SecondaryButtonLabels.label,
                    p1,
                    3078,
                    6
                )
            }

            12 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                    }
                }
            }

            13 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "ListChoice title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            14 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "This ListChoice is not clickable", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0,
                    false, 0, 0, null, null, p1, 6, 0, 262142
                )
            }

            15 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "ListChoice title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            in 16..19 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                    }
                }
            }

            20 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "ListChoice title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            21 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "Further description", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            22 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "ListChoice title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                    null, null, p1, 6, 0, 262142
                )
            }

            23 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                    }
                }
            }

            24 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                c4.a_2.C0(
                    "Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                    p1, 6, 0, 262142
                )
            }

            25 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Only the title and composer are supplied; the four nulls, 0.0f and the last null
                // are passed as given, followed by 6 and 126.
                TopBars.topBar(
                    ScreenContents.topBarTitle,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    p1,
                    6,
                    126
                )
            }

            26 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                // Full-size box on the theme background with a text and a bottom-aligned button
                val modifier2 = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    Jb.a_2.a(p1).a.d,
                    n0.Q_2.a
                )
                val composerImpl = p1 as U.s_2
                // Opens with 733328855, the key ContentBoxLambda also uses before its C.u_2.c
                // call.
                composerImpl.Z(733328855)
                // C.u_2.c gets g0.a_2.a, false and 0 here; ContentBoxLambda passes true and 48 to
                // the same call.
                val measurePolicy = C.u_2.c(g0.a_2.a, false, composerImpl, 0)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = C0.k_2.b
                // Built from modifier2, which wraps the modifier with a value read from
                // Jb.a_2.a(p1) and n0.Q_2.a; both children start again from the plain modifier.
                val layoutContent = androidx.compose.ui.layout.a_2.k(modifier2)
                if (composerImpl.a !is U.f_2) {
                    U2.f_2.w2()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.l0()
                }
                Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g)
                Bd.H_2.A1(composerImpl, localMap, C0.k_2.f)
                val setCompositeKeyHash = C0.k_2.j
                if (composerImpl.O || !io.ktor.utils.io.I_2.B(composerImpl.O(), compositeKeyHash)) {
                    n1.i_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                n1.i_2.u(composerImpl, layoutContent, composerImpl, 0, 2058660585)
                // boxScope.a wraps only the button's modifier with g0.a_2.w; the text child gets
                // no such wrap.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // This is the only C0 call in the file that passes a modifier in the second slot,
                // and with it the trailing values change from 6, 0, 262142 to 54, 0, 262140.
                c4.a_2.C0(
                    "Custom full screen action",
                    androidx.compose.foundation.layout.d_2.r(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        null,
                        3
                    ),
                    0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl,
                    54, 0, 262140
                )
                ButtonComponents.primaryButton(
                    ListChoiceIcons.fullScreenButtonIcon,
                    boxScope.a(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                        g0.a_2.w
                    ),
                    null,
                    ScreenContents.fullScreenActionLabel,
                    composerImpl,
                    3078,
                    4
                )
                n1.i_2.w(composerImpl, false, true, false, false)
            }

            27 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                    }
                }
            }

            28 -> {
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = p1 as U.s_2
                // Z(-282936756) and u(false) bracket the C.L_2.c read; its g field and a side
                // constant then go to C.I_2.
                composerImpl.Z(-282936756)
                C.A0_2.u
                val windowInsets = C.L_2.c(composerImpl)
                composerImpl.u(false)
                // Branch 28 uses C.m_2.I and the else branch uses C.m_2.H; that constant is the
                // only difference between them.
                val sides = C.m_2.I
                val insets = windowInsets.g
                androidx.compose.foundation.layout.a_2.d(
                    C.I_2(insets, sides),
                    p1
                )
            }

            else -> {
                // Handles index 29 and any other value outside 0 to 28, such as -1 or 30 passed to
                // the public constructor, so no index makes the when throw.
                if ((p2 and 0xb) == 2) {
                    val composerImpl = p1 as U.s_2
                    if (composerImpl.E()) {
                        composerImpl.T()
                        return
                    }
                }
                val composerImpl = p1 as U.s_2
                composerImpl.Z(-282936756)
                C.A0_2.u
                val windowInsets = C.L_2.c(composerImpl)
                composerImpl.u(false)
                val sides = C.m_2.H
                val insets = windowInsets.g
                androidx.compose.foundation.layout.a_2.d(
                    C.I_2(insets, sides),
                    p1
                )
            }
        }
    }

    /**
     * Thirty instances, one for each index 0 to 29; each holds only its immutable index, so one
     * instance can serve any number of callers. What each emits is set by the when above, not by
     * the field name.
     */
    companion object {
        @JvmField val listChoiceIconPreview = ComposablePreviewLambda(0)
        @JvmField val listChoiceIconAltPreview = ComposablePreviewLambda(1)
        /**
         * Index 2 reaches a branch that emits nothing.
         */
        @JvmField val emptyHostPreview = ComposablePreviewLambda(2)
        @JvmField val iconRowPreview = ComposablePreviewLambda(3)
        @JvmField val imagePreview = ComposablePreviewLambda(4)
        @JvmField val listChoiceTitlePreview = ComposablePreviewLambda(5)
        @JvmField val titleIconPreview = ComposablePreviewLambda(6)
        @JvmField val furtherDescriptionPreview = ComposablePreviewLambda(7)
        @JvmField val profileItemPreview = ComposablePreviewLambda(8)
        @JvmField val listChoiceTitleIconPreview = ComposablePreviewLambda(9)
        @JvmField val listChoiceActionPreview = ComposablePreviewLambda(10)
        /**
         * Index 11 reaches the ButtonComponents.secondaryButton branch.
         */
        @JvmField val listChoiceSwitchPreview = ComposablePreviewLambda(11)
        @JvmField val customFullScreenPreview = ComposablePreviewLambda(12)
        @JvmField val listChoiceDividerPreview = ComposablePreviewLambda(13)
        @JvmField val listChoiceNotClickablePreview = ComposablePreviewLambda(14)
        @JvmField val listChoiceSubtitlePreview = ComposablePreviewLambda(15)
        /**
         * Indices 16 to 19 share one branch that emits nothing.
         */
        @JvmField val listChoiceBadgePreview = ComposablePreviewLambda(16)
        @JvmField val listChoiceSpacerPreview = ComposablePreviewLambda(17)
        @JvmField val listChoiceHeaderPreview = ComposablePreviewLambda(18)
        @JvmField val listChoiceFooterPreview = ComposablePreviewLambda(19)
        @JvmField val customFullScreenActionPreview = ComposablePreviewLambda(20)
        @JvmField val listChoiceLeadingPreview = ComposablePreviewLambda(21)
        @JvmField val listChoiceTrailingPreview = ComposablePreviewLambda(22)
        @JvmField val listChoiceCheckPreview = ComposablePreviewLambda(23)
        @JvmField val listChoiceRadioPreview = ComposablePreviewLambda(24)
        @JvmField val listChoiceCardPreview = ComposablePreviewLambda(25)
        @JvmField val listChoiceGroupPreview = ComposablePreviewLambda(26)
        @JvmField val listChoicePlaceholderPreview = ComposablePreviewLambda(27)
        @JvmField val listChoiceEmptyPreview = ComposablePreviewLambda(28)
        /**
         * Index 29 has no case of its own and runs the else branch.
         */
        @JvmField val listChoiceErrorPreview = ComposablePreviewLambda(29)
    }
}
