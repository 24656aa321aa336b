/*
 * Immutable holder for three brushes, their three solid colours, and the background, surface and
 * error colours that ContentColorKt returns as content colours for them.
 */
package app.theme2;

import androidx.compose.ui.graphics.Brush;

public final class ColorPalette {
    public final Brush primaryBrush;
    public final Brush secondaryBrush;
    public final Brush tertiaryBrush;
    public final long backgroundColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long tertiaryColor;
    public final long errorColor;

    /**
     * Arguments alternate colour and brush for primary, secondary and tertiary, unlike the field
     * order; callers must pass them in this order.
     */
    public ColorPalette(long primary, Brush brush, long secondary, Brush secondaryBrush, long tertiary, Brush tertiaryBrush, long backgroundColor, long surfaceColor, long errorColor) {
        this.primaryColor = primary;
        this.primaryBrush = brush;
        this.secondaryColor = secondary;
        this.secondaryBrush = secondaryBrush;
        this.tertiaryColor = tertiary;
        this.tertiaryBrush = tertiaryBrush;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.errorColor = errorColor;
    }
}
