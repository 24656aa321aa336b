package app.functional;

import androidx.compose.ui.Alignment;

/**
 * Compose's Alignment constants (Alignment.Companion), under the names the callers read them by.
 */
public final class AlignmentDefaults {
    /** Alignment.TopStart: a Box's default content alignment. */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = topStart;
    public static final Alignment Default = topStart;
    public static final Alignment DEFAULT = topStart;
    public static final Alignment defaultAlignment = topStart;

    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();

    /** Where a page's selection badge sits in its box. */
    public static final Alignment badgeAlignment = Alignment.Companion.getTopEnd();
    /** Where a page's index label sits in its box. */
    public static final Alignment labelAlignment = bottomCenter;

    /** Alignment.Start: a Column's default horizontal alignment. */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal START = start;
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.Top: a Row's default vertical alignment. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();

    private AlignmentDefaults() { }
}
