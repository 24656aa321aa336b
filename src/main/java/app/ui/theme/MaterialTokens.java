/*
 * Exposes named color and corner tokens as static constants. Many of them are aliases that
 * resolve, through chains of earlier fields, to one of four ColorRole constants: OnSurface, Error,
 * Primary or OnSurfaceVariant.
 */
package app.ui.theme;

public abstract class MaterialTokens {

    public static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final ColorRole primary = ColorRole.Primary;
    public static final ColorRole surfaceVariant = ColorRole.SurfaceVariant;
    public static final CornerToken cornerExtraSmallTop = CornerToken.CornerExtraSmallTop;
    public static final ColorRole onSurface = ColorRole.OnSurface;
    /**
     * Each alias copies a field declared above it, so onSurfaceAlt through onSurfaceAlt6 all hold
     * ColorRole.OnSurface; Java rejects a simple-name reference to a later field, so an alias
     * cannot move above its source.
     */
    public static final ColorRole onSurfaceAlt = onSurface;
    public static final ColorRole onSurfaceAlt2 = onSurfaceAlt;
    public static final ColorRole onSurfaceAlt3 = onSurfaceAlt2;
    public static final ColorRole onSurfaceAlt4 = onSurfaceAlt3;
    public static final ColorRole onSurfaceAlt5 = onSurfaceAlt4;
    public static final ColorRole error = ColorRole.Error;
    public static final ColorRole errorAlt = error;
    public static final ColorRole errorAlt2 = errorAlt;
    public static final ColorRole onSurfaceVariantAlt = onSurfaceVariant;
    public static final ColorRole errorAlt3 = errorAlt2;
    public static final ColorRole errorAlt4 = errorAlt3;
    public static final ColorRole primaryAlt = primary;
    public static final ColorRole primaryAlt2 = primaryAlt;
    public static final ColorRole onSurfaceVariantAlt2 = onSurfaceVariantAlt;
    public static final ColorRole onSurfaceVariantAlt3 = onSurfaceVariantAlt2;
    public static final ColorRole onSurfaceVariantAlt4 = onSurfaceVariantAlt3;
    public static final ColorRole onSurfaceAlt6 = onSurfaceAlt5;
    /**
     * Blank finals: these five get their values in the static block, which runs after every field
     * initializer above.
     */
    public static final ColorRole onSurfaceVariantAlt5;
    public static final ColorRole onSurfaceVariantAlt6;
    public static final ColorRole onSurfaceVariantAlt7;
    public static final ColorRole onSurfaceVariantAlt8;
    public static final ColorRole onSurfaceVariantAlt9;

    static {
        // Forces StyleToken initialization.
        StyleToken[] styleTokens = StyleToken.$VALUES;
        // Order matters: each line reads the one before, and the compiler refuses a read of a
        // blank final that is not yet assigned.
        onSurfaceVariantAlt5 = onSurfaceVariantAlt4;
        onSurfaceVariantAlt6 = onSurfaceVariantAlt5;
        onSurfaceVariantAlt7 = onSurfaceVariantAlt6;
        onSurfaceVariantAlt8 = onSurfaceVariantAlt7;
        onSurfaceVariantAlt9 = onSurfaceVariantAlt8;
    }
}
