/*
 * Groups the colours that ContentColorKt searches: the flat ColorSet and InverseColors, five
 * per-state ColorStateHolders and the extended ColorPalette, plus the isDark flag read by
 * ColorsWrapper.
 */
package app.theme2;

import io.ktor.utils.io.Intrinsics;

public final class ColorScheme {
    public final ColorStateHolder background;
    public final ColorSet colors;
    public final ColorPalette extended;
    public final InverseColors inverseColors;
    public final boolean isDark;
    public final ColorStateHolder primary;
    public final ColorStateHolder secondary;
    public final ColorStateHolder surface;
    public final ColorStateHolder tertiary;

    public ColorScheme(ColorSet colors, InverseColors inverseColors, ColorStateHolder primary, ColorStateHolder secondary, ColorStateHolder tertiary, ColorStateHolder background, ColorStateHolder surface, ColorPalette extended, boolean isDark) {
        // Only primary is passed to checkNotNullParameter; the other references are stored as
        // given.
        Intrinsics.checkNotNullParameter(primary, "primary");
        this.colors = colors;
        this.inverseColors = inverseColors;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.extended = extended;
        this.isDark = isDark;
    }
}
