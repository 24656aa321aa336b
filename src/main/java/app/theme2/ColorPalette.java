package app.theme2;

import app.graphics.DrawResult;

/**
 * ContentColorKt pairs the primary, secondary and tertiary entries with backgroundColor,
 * surfaceColor and errorColor respectively as their content colors.
 */
public final class ColorPalette {
    public final DrawResult primaryBrush;
    public final DrawResult secondaryBrush;
    public final DrawResult tertiaryBrush;
    public final long backgroundColor;
    public final long primaryColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long tertiaryColor;
    public final long errorColor;

    public ColorPalette(long primary, DrawResult brush, long secondary, DrawResult secondaryBrush, long tertiary, DrawResult tertiaryBrush, long backgroundColor, long surfaceColor, long errorColor) {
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
