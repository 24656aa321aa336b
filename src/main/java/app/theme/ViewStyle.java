package app.theme;

import android.content.Context;

import attributes.DeviceQuery;

import io.ktor.utils.io.I_2;

/**
 * Reads theme attributes from a Context once into final fields: the compact flag, inner and outer
 * padding, and corner radius. These go through DeviceQuery.resolveBoolean and I_2.n0 with fallback
 * arguments of false and 0, and the display density comes from the resources.
 */
public final class ViewStyle {
    public final boolean compact;
    public final int innerPadding;
    public final int outerPadding;
    public final int cornerRadius;
    public final float density;

    public ViewStyle(Context context) {
        // Get compact mode from attributes
        boolean compactMode = DeviceQuery.resolveBoolean(context, R.attr.elementsAreCompact, false);

        // Get padding values from attributes
        int innerPad = I_2.n0(context, R.attr.elementInnerPadding, 0);
        int outerPad = I_2.n0(context, R.attr.elementOuterPadding, 0);

        // Get corner radius from attributes
        int cornerRad = I_2.n0(context, R.attr.cornerRadius, 0);

        // Get display density
        float displayDensity = context.getResources().getDisplayMetrics().density;

        // Assign final fields
        this.compact = compactMode;
        this.innerPadding = innerPad;
        this.outerPadding = outerPad;
        this.cornerRadius = cornerRad;
        this.density = displayDensity;
    }

    /**
     * Math.round of 5.1000000000000005 is 5, so defaultPadding is 5; the cast is needed because
     * Math.round on a double returns long.
     */
    public static final int defaultPadding = (int) Math.round(5.1000000000000005);
}
