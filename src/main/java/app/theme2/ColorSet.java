package app.theme2;

/**
 * The scheme's base colours; ContentColorKt.contentColorFor gives the inverse content colour as
 * the content colour of each of them.
 */
public final class ColorSet {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long background;
    public final long surface;
    public final long outline;
    public final long border;

    public ColorSet(long primary, long secondary, long tertiary, long background, long surface, long outline, long border) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.background = background;
        this.surface = surface;
        this.outline = outline;
        this.border = border;
    }
}
