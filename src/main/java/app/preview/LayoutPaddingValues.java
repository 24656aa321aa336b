/*
 * Supplies padding from four state holders and reads them again on every call, so a change to a
 * holder shows in the next query. a and d map the layout direction's ordinal to a side: for
 * ordinal 0, a gives start and d gives end, and ordinal 1 reverses this. b returns top and c
 * returns bottom.
 */
package app.preview;

import io.ktor.utils.io.I_2;

public final class LayoutPaddingValues implements C.h0_2 {
    public final U.i0_2 start;
    public final U.i0_2 end;
    public final U.i0_2 bottom;
    public final U.i0_2 top;

    /**
     * The constructor order is start, end, bottom, top; swapping two arguments silently swaps
     * those sides.
     */
    public LayoutPaddingValues(U.i0_2 mutableState2, U.i0_2 mutableState22, U.i0_2 mutableState23, U.i0_2 mutableState24) {
        this.start = mutableState2;
        this.end = mutableState22;
        this.bottom = mutableState23;
        this.top = mutableState24;
    }

    @Override
    public final float a(X0.k_2 layoutDirection) {
        I_2.S(layoutDirection, "layoutDirection");
        float padding;
        switch (layoutDirection.ordinal()) {
            case 0:
                padding = ((X0.e_2) this.start.getValue()).a;
                break;
            case 1:
                padding = ((X0.e_2) this.end.getValue()).a;
                break;
            // Any ordinal other than 0 or 1 throws G0.e_2 instead of returning a value; d does the
            // same.
            default:
                throw new G0.e_2(0, 0);
        }
        return padding;
    }

    @Override
    public final float b() {
        return ((X0.e_2) this.top.getValue()).a;
    }

    @Override
    public final float c() {
        return ((X0.e_2) this.bottom.getValue()).a;
    }

    @Override
    public final float d(X0.k_2 layoutDirection) {
        I_2.S(layoutDirection, "layoutDirection");
        float padding;
        switch (layoutDirection.ordinal()) {
            case 0:
                padding = ((X0.e_2) this.end.getValue()).a;
                break;
            case 1:
                padding = ((X0.e_2) this.start.getValue()).a;
                break;
            default:
                throw new G0.e_2(0, 0);
        }
        return padding;
    }
}
