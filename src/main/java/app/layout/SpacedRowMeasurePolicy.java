/*
 * Measure policy for a row of two children. The child at index 0 gets the width left after
 * reserving room for the child at index 1, and both placeables go to EndAlignedPlacement. The four
 * intrinsic-size methods only pass this policy and their arguments to A_2 static methods. instance
 * is the one shared object.
 */
package app.layout;

import A0.A_2;
import A0.O_2;
import A0.P_2;
import A0.Q_2;
import A0.S_2;
import A0.e0_2;

import C0.i0_2;

import Rb.w_2;

import io.ktor.utils.io.I_2;

import java.util.List;

public final class SpacedRowMeasurePolicy implements P_2 {
    public static final SpacedRowMeasurePolicy instance;

    static {
        instance = new SpacedRowMeasurePolicy();
    }

    @Override
    public final int b(i0_2 _this, List measurables, int height) {
        return A_2.c(this, _this, measurables, height);
    }

    @Override
    public final int e(i0_2 _this, List measurables, int width) {
        return A_2.f(this, _this, measurables, width);
    }

    @Override
    public final int a(i0_2 _this, List measurables, int height) {
        return A_2.l(this, _this, measurables, height);
    }

    @Override
    public final Q_2 c(S_2 _this, List measurables, long constraints) {
        I_2.S(_this, "$this$Layout");
        I_2.S(measurables, "measurables");
        // measurables must hold at least two entries. Index 0 is measured as the main child and
        // index 1 as the spacer.
        O_2 button = (O_2) measurables.get(0);
        O_2 spacer = (O_2) measurables.get(1);
        int spacing = spacer.M(Integer.MAX_VALUE);
        // A zero result means no gap, so spacingPx stays 0 and N(12) is not added. For example,
        // spacing 8 with N(12) yielding 30 reserves 38.
        Integer spacingOrNull = spacing == 0 ? null : spacing;
        int spacingPx = 0;
        if (spacingOrNull != null) {
            spacingPx = _this.N(12) + spacingOrNull;
        }

        int available = X0.a_2.i(constraints) - spacingPx;
        // Clamped at 0 so the reserve never produces a negative width. For example, 20 minus a
        // reserve of 38 becomes 0.
        if (available < 0) {
            available = 0;
        }

        e0_2 buttonPlaceable = button.a(C0.e_2.j(available));
        // The spacer is measured second because its constraint uses the main child's measured b
        // value.
        e0_2 spacerPlaceable = spacer.a(C0.e_2.h(spacing, buttonPlaceable.b));
        // The layout's size comes from the constraints value and the main child's b. Placement
        // itself is left to EndAlignedPlacement.
        return _this.n(X0.a_2.i(constraints), buttonPlaceable.b, w_2.a, new EndAlignedPlacement(buttonPlaceable, spacerPlaceable, constraints, 0));
    }

    @Override
    public final int d(i0_2 _this, List measurables, int width) {
        return A_2.i(this, _this, measurables, width);
    }
}
