/*
 * Constant float spacings; ColorsWrapper.surfaceColor passes spacingSmall, 2, as its elevation.
 */
package app.theme2;

public final class Spacing {
    public static final Spacing instance = new Spacing();
    public static final float spacingSmall = 2;
    public static final float spacingNone = 0;
    public static final float spacingLarge = 6;
}
