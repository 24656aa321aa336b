/*
 * Builds a labelled slider from composable pieces. SliderWithLabels fills in parameter defaults,
 * wraps the value label and the slider into content lambdas, and hands them to LabelRow together
 * with the start and end labels. LabelRow stacks the value label and the slider in a column, above
 * a row that holds the two side labels. TickMarks computes evenly spaced fractions once per step
 * count and passes them, with colors that depend on enabled, to p0_2. SliderValueIndicator feeds
 * TickMarks a tick count and a value provider built from a state object, and SliderTrack draws a
 * sized shape whose elevation follows a cached interaction list. All five functions pack
 * per-parameter bits into $dirty, take the T() branch when the bit test and E() both pass, and,
 * when x() returns non-null, store a lambda that calls the function again with its arguments.
 */
package app.preview;

import androidx.compose.foundation.layout.FillElement;

public abstract class SliderComposablesKt {
    /**
     * Used as the outer column spacing in LabelRow and as the size argument of the tick row's
     * modifier in TickMarks.
     */
    public static final float LargeGap = 4;
    public static final float SmallGap = 2;

    /**
     * Each parameter owns a three-bit slot in $dirty, or in $dirty1 for the last two. A slot gets
     * 6 when its $default bit marks the argument as omitted. Otherwise, unless $changed already
     * carries bits for it, it gets 4 when the composer check call returns true and 2 when it
     * returns false. Slot masks grow by a factor of eight: 14, 112, 896, 7168 and so on.
     */
    public static final void SliderWithLabels(float value, ec.k_2 onValueChange, ec.o_2 valueLabel, ec.n_2 startLabel, ec.n_2 endLabel, g0.p_2 modifier, boolean enabled, kc.d_2 valueRange, int steps,
                                              ec.a_2 onValueChangeFinished, boolean inverted, B.l_2 shape, U.o_2 $composer, final int $changed, final int $changed1, final int $default) {
        io.ktor.utils.io.I_2.S(onValueChange, "onValueChange");
        io.ktor.utils.io.I_2.S(valueLabel, "valueLabel");
        io.ktor.utils.io.I_2.S(startLabel, "startLabel");
        io.ktor.utils.io.I_2.S(endLabel, "endLabel");
        U.s_2 $composer2 = (U.s_2) $composer;
        $composer2.a0(-391803112);
        int $dirty;
        // Bit 1 of $default stands for value. Later bits follow in parameter order, so 2 is
        // onValueChange and 1024 is inverted.
        int i = $default & 1;
        if (i != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.e(value) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int i_1 = $default & 2;
        if (i_1 != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.j(onValueChange) ? 32 : 16;
        }
        int i_2 = $default & 4;
        if (i_2 != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.j(valueLabel) ? 256 : 128;
        }
        int i_3 = $default & 8;
        if (i_3 != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.j(startLabel) ? 2048 : 1024;
        }
        int i_4 = $default & 16;
        if (i_4 != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.j(endLabel) ? 16384 : 8192;
        }
        int i_5 = $default & 32;
        if (i_5 != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer2.h(modifier) ? 131072 : 65536;
        }
        int i_6 = $default & 64;
        if (i_6 != 0) {
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= $composer2.i(enabled) ? 1048576 : 524288;
        }
        // valueRange has no separate default branch. When bit 128 of $default is set, the
        // conjunction is false and the slot always receives 4194304, never the value from the
        // check call.
        if (($changed & 29360128) == 0) {
            $dirty |= ($default & 128) == 0 && $composer2.h(valueRange) ? 8388608 : 4194304;
        }
        int i_7 = $default & 256;
        if (i_7 != 0) {
            $dirty |= 100663296;
        } else if (($changed & 234881024) == 0) {
            $dirty |= $composer2.f(steps) ? 67108864 : 33554432;
        }
        int i_8 = $default & 512;
        if (i_8 != 0) {
            $dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            $dirty |= $composer2.j(onValueChangeFinished) ? 536870912 : 268435456;
        }
        // inverted and shape do not fit in the first int, so their slots start again at 14 and 112
        // in $dirty1, driven by $changed1.
        int $dirty1;
        int i_9 = $default & 1024;
        if (i_9 != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty1 = $changed1 | ($composer2.i(inverted) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int i_10 = $default & 2048;
        if (i_10 != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty1 |= $composer2.h(shape) ? 32 : 16;
        }
        // The masks keep selected bits of each slot and compare them with the pattern that 2 or 6
        // leaves. Any slot that holds 4 on its own fails the test and forces the else branch, as
        // does a false E().
        if (($dirty & 1533916891) == 306783378 && ($dirty1 & 91) == 18 && $composer2.E()) {
            $composer2.T();
        } else {
            $composer2.V();
            // Defaults are substituted only when bit 0 of $changed is clear or D() returns true.
            // Otherwise T() runs and the passed values stand as they are.
            if (($changed & 1) == 0 || $composer2.D()) {
                if (i_5 != 0) {
                    // The defaults are g0.m_2.c for modifier, true for enabled, 0f to 1f for
                    // valueRange, 0 steps, no finish callback and inverted true. Note that
                    // inverted defaults to true, not false.
                    modifier = g0.m_2.c;
                }
                if (i_6 != 0) {
                    enabled = true;
                }
                if ((128 & $default) != 0) {
                    valueRange = new kc.d_2(0.0f, 1.0f);
                    $dirty &= -29360129;
                }
                if (i_7 != 0) {
                    steps = 0;
                }
                if (i_8 != 0) {
                    onValueChangeFinished = null;
                }
                if (i_9 != 0) {
                    inverted = true;
                }
                if (i_10 != 0) {
                    // For shape, the stored slot value is used unless it equals the U.n_2.a
                    // marker, in which case w.r_2.f supplies the shape. Z and u(false) bracket
                    // that lookup.
                    $composer2.Z(-1011317894);
                    Object it = $composer2.O();
                    shape = (B.l_2) (it == U.n_2.a ? w.r_2.f($composer2) : it);
                    $composer2.u(false);
                }
            } else {
                $composer2.T();
                if ((128 & $default) != 0) {
                    $dirty &= -29360129;
                }
            }
            $composer2.v();
            // The value label content captures both valueLabel and the current value, so the
            // caller's label lambda can render the number.
            c0.c_2 valueLabelContent = c0.d_2.b($composer2, -2011086525, new l0_2(valueLabel, value));
            g0.p_2 m = H0.l_2.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), true, F_2.v);
            // The coerced value reaches only q0_2, which also holds the callbacks, steps and
            // range. P0_2 and m0_2 receive the raw value. For a range of 0 to 1 and value 1.4,
            // q0_2 receives the result of P(1.4, 0, 1) while the other two see 1.4.
            float coercedValue = U5.b_2.P(value, valueRange.a, valueRange.b);
            g0.p_2 sliderModifier = H0.l_2.a(H0.l_2.a(m, false, new q0_2(enabled, valueRange, steps, coercedValue, onValueChange, onValueChangeFinished)), true,
                    new app.design.ui.P0_2(value, valueRange, steps));
            // The slider content carries inverted, the value, both callbacks, enabled, shape,
            // steps and the range, so every slider setting reaches m0_2 through this one lambda.
            c0.c_2 sliderContent = c0.d_2.b($composer2, -416939449,
                    new m0_2(inverted, value, onValueChange, enabled, onValueChangeFinished, shape, steps, valueRange));
            // Moves the start/end label change bits into LabelRow's parameter slots.
            int i_17 = $dirty >> 6;
            // LabelRow takes (startContent, centerContent, endContent, titleContent) = (valueLabel
            // wrapper, startLabel, endLabel, slider). After the shift by 6, startLabel's slot
            // (7168) lands on 112, which is centerContent's, and endLabel's (57344) lands on 896,
            // which is endContent's. The constant 24582 is 6 in slot 14 plus 24576 in slot 57344,
            // covering the two wrapper lambdas. No bits are passed for modifier, so LabelRow
            // checks sliderModifier itself.
            LabelRow(i_17 & 896 | (i_17 & 112 | 24582), 0, $composer2, sliderModifier, valueLabelContent, startLabel, endLabel, sliderContent);
        }
        U.z0_2 zB = $composer2.x();
        if (zB != null) {
            // The stored lambda receives modifier, enabled, valueRange, steps and shape after
            // default substitution, together with the original $changed, $changed1 and $default,
            // and the trailing 1.
            zB.d = new R9.P_2(value, onValueChange, valueLabel, startLabel, endLabel, modifier, enabled, valueRange, steps, onValueChangeFinished, inverted, shape, $changed, $changed1, $default, 1);
        }
    }

    /**
     * Lays out an outer column spaced by LargeGap. Inside it sits an inner column spaced by 16
     * that holds startContent and then titleContent, followed by a row of two boxes built from the
     * same (companion, 1.0f, true) arguments. The first box holds centerContent and the second,
     * aligned by g0.a_2.c, holds endContent. $default bit 8 maps to modifier here, even though
     * modifier is the fourth Java parameter, because the slots follow startContent, centerContent,
     * endContent, modifier, titleContent.
     */
    public static final void LabelRow(int $changed, int $default, U.o_2 $composer, g0.p_2 modifier, ec.n_2 startContent, ec.n_2 centerContent, ec.n_2 endContent, ec.n_2 titleContent) {
        U.s_2 $composer2 = (U.s_2) $composer;
        $composer2.a0(-1404964342);
        int $dirty;
        int i = $default & 1;
        if (i != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.j(startContent) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int i_1 = $default & 2;
        if (i_1 != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.j(centerContent) ? 32 : 16;
        }
        int i_2 = $default & 4;
        if (i_2 != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.j(endContent) ? 256 : 128;
        }
        int i_3 = $default & 8;
        if (i_3 != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.h(modifier) ? 2048 : 1024;
        }
        int i_4 = $default & 16;
        if (i_4 != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer2.j(titleContent) ? 16384 : 8192;
        }
        // 46811 keeps selected bits of all five slots, and 9362 is the pattern of 2 in each of
        // them. A 4 in any slot therefore fails the test.
        if (($dirty & 46811) == 9362 && $composer2.E()) {
            $composer2.T();
        } else {
            // companion stands in for modifier when it is omitted and is also the base modifier of
            // every inner node, so only the outer column uses the caller's modifier.
            g0.m_2 companion = g0.m_2.c;
            if (i_3 != 0) {
                modifier = companion;
            }
            C.k_2 outerArrangement = C.p_2.g(LargeGap);
            $composer2.Z(-483455358);
            g0.e_2 startAlignment = g0.a_2.B;
            C.l0_2 outerPolicy = C.B_2.a(outerArrangement, startAlignment, $composer2, 6);
            $composer2.Z(-1323940314);
            int outerKeyHash = $composer2.P;
            U.u0_2 outerLocals = $composer2.p();
            C0.l_2.h.getClass();
            C0.j_2 nodeConstructor = C0.k_2.b;
            c0.c_2 outerContent = androidx.compose.ui.layout.a_2.k(modifier);
            // The instanceof result is computed once and reused for all five node blocks. Each
            // block runs its throw path before emitting anything when the check fails.
            boolean hasValidApplier = $composer2.a instanceof U.f_2;
            if (!hasValidApplier) {
                U2.f_2.w2();
                throw null;
            }
            // Each node block repeats one sequence: c0, then o(nodeConstructor) when O is true or
            // l0() otherwise, then the measure policy and the locals. The key hash is written only
            // when O is true or the value stored in O() differs from it.
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(nodeConstructor);
            } else {
                $composer2.l0();
            }
            C0.i_2 setMeasurePolicy = C0.k_2.g;
            Bd.H_2.A1($composer2, outerPolicy, setMeasurePolicy);
            C0.i_2 setLocals = C0.k_2.f;
            Bd.H_2.A1($composer2, outerLocals, setLocals);
            C0.i_2 setKeyHash = C0.k_2.j;
            if ($composer2.O || !io.ktor.utils.io.I_2.B($composer2.O(), outerKeyHash)) {
                n1.i_2.r(outerKeyHash, $composer2, outerKeyHash, setKeyHash);
            }
            n1.i_2.s(0, outerContent, new U.O0_2($composer2), $composer2, 2058660585);
            C.k_2 innerArrangement = C.p_2.g(16);
            $composer2.Z(-483455358);
            C.l0_2 innerPolicy = C.B_2.a(innerArrangement, startAlignment, $composer2, 6);
            $composer2.Z(-1323940314);
            int innerKeyHash = $composer2.P;
            U.u0_2 innerLocals = $composer2.p();
            c0.c_2 innerContent = androidx.compose.ui.layout.a_2.k(companion);
            if (!hasValidApplier) {
                U2.f_2.w2();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(nodeConstructor);
            } else {
                $composer2.l0();
            }
            Bd.H_2.A1($composer2, innerPolicy, setMeasurePolicy);
            Bd.H_2.A1($composer2, innerLocals, setLocals);
            if ($composer2.O || !io.ktor.utils.io.I_2.B($composer2.O(), innerKeyHash)) {
                n1.i_2.r(innerKeyHash, $composer2, innerKeyHash, setKeyHash);
            }
            n1.i_2.s(0, innerContent, new U.O0_2($composer2), $composer2, 2058660585);
            U.Q_2 colorLocal = Nb.e_2.a;
            U.x0_2 colorValue = w.r_2.h(Jb.a_2.a($composer2).d.a, colorLocal);
            U.w0_2 styleLocal = Nb.p_2.a;
            // startContent runs with two provided values. colorLocal is bound to the theme's d.a
            // color, and styleLocal is bound to its current value combined through e with the
            // theme's c(...).i entry. The 56 and 48 ints are the call flags.
            c8.b_2.h(new U.x0_2[]{colorValue, styleLocal.b(((J0.G_2) $composer2.n(styleLocal)).e(Jb.a_2.c($composer2).i))},
                    androidx.lifecycle.l0_2.m(startContent, 13, $composer2, 2104319926), $composer2, 56);
            // titleContent, which in SliderWithLabels holds the slider, runs with R.T_2.a bound to
            // Boolean.FALSE.
            c8.b_2.g(R.T_2.a.b(Boolean.FALSE), androidx.lifecycle.l0_2.m(titleContent, 14, $composer2, -938141779), $composer2, 48);
            // This call follows the inner column's two children. The three identical calls at the
            // end come after the end box's content, in the order end box, row, outer column, and
            // 298 follows the start box's content.
            n1.i_2.w($composer2, false, true, false, false);
            $composer2.Z(693286680);
            C.l0_2 rowPolicy = C.o0_2.a(C.p_2.a, g0.a_2.y, $composer2, 0);
            $composer2.Z(-1323940314);
            int rowKeyHash = $composer2.P;
            U.u0_2 rowLocals = $composer2.p();
            c0.c_2 rowContent = androidx.compose.ui.layout.a_2.k(companion);
            if (!hasValidApplier) {
                U2.f_2.w2();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(nodeConstructor);
            } else {
                $composer2.l0();
            }
            Bd.H_2.A1($composer2, rowPolicy, setMeasurePolicy);
            Bd.H_2.A1($composer2, rowLocals, setLocals);
            if ($composer2.O || !io.ktor.utils.io.I_2.B($composer2.O(), rowKeyHash)) {
                n1.i_2.r(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
            }
            n1.i_2.s(0, rowContent, new U.O0_2($composer2), $composer2, 2058660585);
            C.q0_2 rowScope = C.q0_2.a;
            g0.p_2 startBoxModifier = rowScope.a(companion, 1.0f, true);
            $composer2.Z(733328855);
            C.x_2 startBoxPolicy = C.u_2.c(g0.a_2.a, false, $composer2, 0);
            $composer2.Z(-1323940314);
            int startBoxKeyHash = $composer2.P;
            U.u0_2 startBoxLocals = $composer2.p();
            c0.c_2 startBoxContent = androidx.compose.ui.layout.a_2.k(startBoxModifier);
            if (!hasValidApplier) {
                U2.f_2.w2();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(nodeConstructor);
            } else {
                $composer2.l0();
            }
            Bd.H_2.A1($composer2, startBoxPolicy, setMeasurePolicy);
            Bd.H_2.A1($composer2, startBoxLocals, setLocals);
            if ($composer2.O || !io.ktor.utils.io.I_2.B($composer2.O(), startBoxKeyHash)) {
                n1.i_2.r(startBoxKeyHash, $composer2, startBoxKeyHash, setKeyHash);
            }
            n1.i_2.s(0, startBoxContent, new U.O0_2($composer2), $composer2, 2058660585);
            Nb.g_2 labelStyle = Nb.g_2.Minor;
            // centerContent and endContent are both wrapped in Nb.h_2.a with the same Minor
            // labelStyle, so the two side labels share one style.
            Nb.h_2.a(labelStyle, androidx.lifecycle.l0_2.m(centerContent, 15, $composer2, -543608404), $composer2, 54);
            n1.i_2.w($composer2, false, true, false, false);
            g0.p_2 endBoxModifier = rowScope.a(companion, 1.0f, true);
            // Only the end box gets g0.a_2.c and a flag of 6; the start box uses g0.a_2.a with
            // flag 0.
            g0.g_2 endAlignment = g0.a_2.c;
            $composer2.Z(733328855);
            C.x_2 endBoxPolicy = C.u_2.c(endAlignment, false, $composer2, 6);
            $composer2.Z(-1323940314);
            int endBoxKeyHash = $composer2.P;
            U.u0_2 endBoxLocals = $composer2.p();
            c0.c_2 endBoxContent = androidx.compose.ui.layout.a_2.k(endBoxModifier);
            if (!hasValidApplier) {
                U2.f_2.w2();
                throw null;
            }
            $composer2.c0();
            if ($composer2.O) {
                $composer2.o(nodeConstructor);
            } else {
                $composer2.l0();
            }
            Bd.H_2.A1($composer2, endBoxPolicy, setMeasurePolicy);
            Bd.H_2.A1($composer2, endBoxLocals, setLocals);
            if ($composer2.O || !io.ktor.utils.io.I_2.B($composer2.O(), endBoxKeyHash)) {
                n1.i_2.r(endBoxKeyHash, $composer2, endBoxKeyHash, setKeyHash);
            }
            endBoxContent.invoke(new U.O0_2($composer2), $composer2, Integer.valueOf(0));
            $composer2.Z(2058660585);
            Nb.h_2.a(labelStyle, androidx.lifecycle.l0_2.m(endContent, 16, $composer2, -1373393693), $composer2, 54);
            n1.i_2.w($composer2, false, true, false, false);
            n1.i_2.w($composer2, false, true, false, false);
            n1.i_2.w($composer2, false, true, false, false);
        }
        U.z0_2 zB = $composer2.x();
        if (zB != null) {
            // The stored lambda keeps the original parameter order of startContent, centerContent,
            // endContent, modifier, titleContent, matching T_2's constructor rather than
            // LabelRow's Java signature.
            zB.d = new T_2(startContent, centerContent, endContent, modifier, titleContent, $changed, $default);
        }
    }

    /**
     * Has no $default handling, so all four arguments are required. The bit test uses 5851 against
     * 1170, the four-slot form of the check.
     */
    public static final void TickMarks(final int steps, final ec.a_2 fractionProvider,
                                       final ec.a_2 valueProvider, final boolean enabled, U.o_2 $composer, final int $changed) {
        U.s_2 $composer2 = (U.s_2) $composer;
        $composer2.a0(-1386975353);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer2.f(steps) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.j(fractionProvider) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.j(valueProvider) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.i(enabled) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer2.E()) {
            $composer2.T();
        } else {
            // When enabled, the active track color is the theme's d.a and the inactive one is a.f.
            // When disabled, b.d and a.f are each passed through n0.t_2.c with 0.38f.
            long activeTrackColor;
            if (enabled) {
                $composer2.Z(555509291);
                activeTrackColor = Jb.a_2.a($composer2).d.a;
            } else {
                if (enabled) {
                    throw A0.A_2.w($composer2, 555497104, false);
                }
                $composer2.Z(555509350);
                activeTrackColor = n0.t_2.c(Jb.a_2.a($composer2).b.d, 0.38f);
            }
            $composer2.u(false);
            long inactiveTrackColor;
            if (enabled) {
                $composer2.Z(555509464);
                inactiveTrackColor = Jb.a_2.a($composer2).a.f;
            } else {
                if (enabled) {
                    throw A0.A_2.w($composer2, 555497104, false);
                }
                $composer2.Z(555509521);
                inactiveTrackColor = n0.t_2.c(Jb.a_2.a($composer2).a.f, 0.38f);
            }
            $composer2.u(false);
            // Tick colors come from the track colors through Nb.e_2.e and n0.t_2.c. The factors
            // are 0.48f for active ticks and 0.38f for inactive ticks when enabled, and 0.38f and
            // 0.24f when disabled. Disabled ticks start from the theme colors rather than the
            // track colors computed above.
            long activeTickColor;
            if (enabled) {
                $composer2.Z(555509640);
                activeTickColor = n0.t_2.c(Nb.e_2.e(activeTrackColor, $composer2), 0.48f);
                $composer2.u(false);
            } else {
                if (enabled) {
                    throw A0.A_2.w($composer2, 555497104, false);
                }
                $composer2.Z(555509729);
                activeTickColor = n0.t_2.c(Nb.e_2.e(Jb.a_2.a($composer2).b.d, $composer2), 0.38f);
                $composer2.u(false);
            }
            long inactiveTickColor;
            if (enabled) {
                $composer2.Z(555509852);
                inactiveTickColor = n0.t_2.c(Nb.e_2.e(inactiveTrackColor, $composer2), 0.38f);
            } else {
                if (enabled) {
                    throw A0.A_2.w($composer2, 555497104, false);
                }
                $composer2.Z(555509939);
                inactiveTickColor = n0.t_2.c(Nb.e_2.e(Jb.a_2.a($composer2).a.f, $composer2), 0.24f);
            }
            $composer2.u(false);
            $composer2.Z(555509989);
            // The fractions are rebuilt only when the steps slot reads 4 or the slot still holds
            // the U.n_2.a marker. Otherwise the array stored by i0 is reused.
            boolean stepsChanged = ($dirty & 14) == 4;
            Object cached = $composer2.O();
            if (stepsChanged || cached == U.n_2.a) {
                // Evenly spaced tick positions from 0 to 1, including both ends.
                if (steps == 0) {
                    cached = new float[0];
                } else {
                    // count is steps + 2, with each step shown as an interior tick. With steps =
                    // 3, count is 5 and the fractions are 0, 0.25, 0.5, 0.75 and 1. With steps = 1
                    // they are 0, 0.5 and 1. A steps value below -2 makes count negative, and the
                    // array allocation then throws NegativeArraySizeException.
                    int count = steps + 2;
                    float[] fractions = new float[count];
                    for (int index = 0; index < count; index++) {
                        fractions[index] = (float) index / (steps + 1);
                    }
                    cached = fractions;
                }
                $composer2.i0(cached);
            }
            final float[] tickFractions = (float[]) cached;
            $composer2.u(false);
            // p0_2 receives the cached fractions, both providers and the four colors, in the order
            // inactive track, active track, inactive tick, active tick.
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(g0.m_2.c, 1.0f), LargeGap),
                    new p0_2(tickFractions, fractionProvider, valueProvider, inactiveTrackColor, activeTrackColor, inactiveTickColor, activeTickColor), $composer2, 6);
        }
        U.z0_2 zB = $composer2.x();
        if (zB != null) {
            zB.d = new U9.a_2(steps, fractionProvider, valueProvider, enabled, $changed);
        }
    }

    public static final void SliderTrack(B.l_2 interactionSource, g0.p_2 modifier, boolean enabled, long size, U.o_2 $composer, final int $changed, final int $default) {
        U.s_2 $composer2 = (U.s_2) $composer;
        $composer2.a0(1225729566);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.h(interactionSource) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.h(modifier) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.i(enabled) ? 256 : 128;
        }
        int sizeDefault = $default & 8;
        if (sizeDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.g(size) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer2.E()) {
            $composer2.T();
        } else {
            if (modifierDefault != 0) {
                modifier = g0.m_2.c;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (sizeDefault != 0) {
                float side = 24;
                size = U2.f_2.h0(side, side);
            }
            $composer2.Z(546875937);
            // The interaction list is created only the first time, when the slot holds the marker,
            // so it lasts across calls even when interactionSource changes.
            Object cachedInteractions = $composer2.O();
            N6.e_2 empty = U.n_2.a;
            if (cachedInteractions == empty) {
                cachedInteractions = new e0.s_2();
                $composer2.i0(cachedInteractions);
            }
            e0.s_2 interactions = (e0.s_2) cachedInteractions;
            $composer2.u(false);
            $composer2.Z(546876022);
            // The collector n0_2 is recreated whenever the interactionSource slot reads 4. It
            // always writes into the same cached interaction list.
            boolean sourceChanged = ($dirty & 14) == 4;
            Object cachedCollector = $composer2.O();
            if (sourceChanged || cachedCollector == empty) {
                cachedCollector = new n0_2(interactionSource, interactions, null);
                $composer2.i0(cachedCollector);
            }
            ec.n_2 collectInteractions = (ec.n_2) cachedCollector;
            $composer2.u(false);
            U.u_2.d(interactionSource, collectInteractions, $composer2);
            // Elevation depends on whether any interaction is currently active.
            float elevation;
            // Elevation takes Nb.i_2.c while the list holds any entry and Nb.i_2.d when it is
            // empty.
            if (!interactions.isEmpty()) {
                Jb.a_2.a.getClass();
                elevation = Nb.i_2.c;
            } else {
                Jb.a_2.a.getClass();
                elevation = Nb.i_2.d;
            }
            long thumbColor;
            if (enabled) {
                $composer2.Z(546876887);
                thumbColor = Jb.a_2.a($composer2).d.a;
            } else {
                $composer2.Z(546876949);
                thumbColor = Jb.a_2.a($composer2).a.h;
            }
            $composer2.u(false);
            U.t1_2 animatedColor = U2.f_2.Y2(new n0.t_2(thumbColor), $composer2);
            FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
            // (float) 40 / 2 casts before dividing, so the argument is 20f. Both clickable-style
            // wrappers take the same interactionSource.
            g0.p_2 thumbModifier = androidx.compose.foundation.a_2.m(androidx.compose.foundation.e_2.a(androidx.compose.foundation.layout.d_2.l(modifier,
                    X0.g_2.b(size), X0.g_2.a(size)), interactionSource, Q.w_2.a(false, (float) 40 / 2, 0L, $composer2, 54, 4)), interactionSource);
            K.i_2 thumbShape = K.j_2.a;
            // When disabled, zero is passed to X3 while W3 still receives elevation as its last
            // argument. The modifier chain also adds an 8 and the thumbShape before d draws it.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.a_2.r(c4.a_2.W3(thumbModifier,
                    thumbShape, c4.a_2.X3(Jb.a_2.a($composer2).a.a, enabled ? elevation : 0, $composer2), null, elevation), 8), ((n0.t_2) animatedColor.getValue()).a, thumbShape), $composer2);
        }
        U.z0_2 zB = $composer2.x();
        if (zB != null) {
            zB.d = new o0_2(interactionSource, modifier, enabled, size, $changed, $default);
        }
    }

    public static final void SliderValueIndicator(R.O0_2 state, boolean enabled, U.o_2 $composer, final int $changed) {
        U.s_2 $composer2 = (U.s_2) $composer;
        $composer2.a0(681571134);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer2.h(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.i(enabled) ? 32 : 16;
        }
        if (($dirty & 91) == 18 && $composer2.E()) {
            $composer2.T();
        } else {
            // numTicks comes straight from state.a, and fractionProvider is the fixed M_2.z
            // instance shared by every call.
            final int numTicks = state.a;
            M_2 fractionProvider = M_2.z;
            $composer2.Z(555508064);
            // The R.N0_2 value provider is rebuilt only when the state slot reads 4 or the slot
            // holds the marker. It is built with mode argument 1.
            boolean stateChanged = ($dirty & 14) == 4;
            Object cached = $composer2.O();
            if (stateChanged || cached == U.n_2.a) {
                cached = new R.N0_2(state, 1);
                $composer2.i0(cached);
            }
            ec.a_2 valueProvider = (ec.a_2) cached;
            $composer2.u(false);
            // Shifting $dirty by 6 moves enabled's slot (112) onto TickMarks' enabled slot (7168).
            // 48 is 16 plus 32 in fractionProvider's slot. The steps and valueProvider slots stay
            // 0, so TickMarks checks those two arguments itself.
            TickMarks(numTicks, fractionProvider, valueProvider, enabled, $composer2, $dirty << 6 & 7168 | 48);
        }
        U.z0_2 zB = $composer2.x();
        if (zB != null) {
            // L.O_2 receives the state, enabled and $changed along with the trailing 1.
            zB.d = new L.O_2(state, enabled, $changed, 1);
        }
    }
}
